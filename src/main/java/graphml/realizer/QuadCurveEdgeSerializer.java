/*
 * Reads QuadCurveEdge into a plain LinkElement; there is no such realizer here, so it writes nothing.
 */
package graphml.realizer;

public class QuadCurveEdgeSerializer extends BaseRealizerSerializer {
    public QuadCurveEdgeSerializer() {
        super("QuadCurveEdge", null);
    }
}
