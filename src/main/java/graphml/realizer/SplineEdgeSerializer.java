/*
 * Reads SplineEdge into a plain LinkElement; there is no such realizer here, so it writes nothing.
 */
package graphml.realizer;

import app.ui.registry.LinkElement;

public class SplineEdgeSerializer extends BaseRealizerSerializer {
    public SplineEdgeSerializer() {
        super("SplineEdge", null);
    }

    Object createRealizer() {
        return new LinkElement();
    }
}
