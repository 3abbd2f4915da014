/*
 * QuadCurveEdge, read as a plain LinkElement; never written, as there is no such realizer here.
 */
package graphml.realizer;

public class QuadCurveEdgeSerializer extends BaseRealizerSerializer {
    public QuadCurveEdgeSerializer() {
        super("QuadCurveEdge", null);
    }
}
