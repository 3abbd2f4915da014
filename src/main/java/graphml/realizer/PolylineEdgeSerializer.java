/*
 * Writes and reads a plain LinkElement as PolylineEdge.
 */
package graphml.realizer;

import app.ui.registry.LinkElement;

public class PolylineEdgeSerializer extends BaseRealizerSerializer {
    public PolylineEdgeSerializer() {
        super("PolylineEdge", LinkElement.class);
    }
}
