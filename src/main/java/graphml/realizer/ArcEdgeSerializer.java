/*
 * Reads ArcEdge into a plain LinkElement; there is no such realizer here, so it writes nothing.
 */
package graphml.realizer;

import app.ui.registry.LinkElement;

public class ArcEdgeSerializer extends BaseRealizerSerializer {
    public ArcEdgeSerializer() {
        super("ArcEdge", null);
    }

    Object createRealizer() {
        return new LinkElement();
    }
}
