/*
 * Reads BezierEdge into a plain LinkElement; there is no such realizer here, so it writes nothing.
 */
package graphml.realizer;

public class BezierEdgeSerializer extends BaseRealizerSerializer {
    public BezierEdgeSerializer() {
        super("BezierEdge", null);
    }
}
