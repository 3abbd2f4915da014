/*
 * Reads QuadCurveEdge into a plain LinkElement; there is no such realizer here, so it writes nothing.
 */
package graphml.realizer;

import app.ui.registry.LinkElement;

public class QuadCurveEdgeSerializer extends BaseRealizerSerializer {
    public QuadCurveEdgeSerializer() {
        super("QuadCurveEdge", null);
    }

    Object createRealizer() {
        return new LinkElement();
    }
}
