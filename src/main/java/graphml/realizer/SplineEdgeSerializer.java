/*
 * Reads SplineEdge into a plain LinkElement; there is no such realizer here, so it writes nothing.
 */
package graphml.realizer;

public class SplineEdgeSerializer extends BaseRealizerSerializer {
    public SplineEdgeSerializer() {
        super("SplineEdge", null);
    }
}
