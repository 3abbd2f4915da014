/*
 * Writes and reads a plain LayoutBox as ShapeNode.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

public class ShapeNodeSerializer extends BaseRealizerSerializer {
    public ShapeNodeSerializer() {
        super("ShapeNode", LayoutBox.class);
    }
}
