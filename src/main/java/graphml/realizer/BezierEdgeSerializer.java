/*
 * BezierEdge, read as a plain LinkElement; never written, as there is no such realizer here.
 */
package graphml.realizer;

public class BezierEdgeSerializer extends BaseRealizerSerializer {
    public BezierEdgeSerializer() {
        super("BezierEdge", null);
    }
}
