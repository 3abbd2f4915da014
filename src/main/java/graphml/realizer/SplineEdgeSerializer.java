/*
 * SplineEdge, read as a plain LinkElement; never written, as there is no such realizer here.
 */
package graphml.realizer;

public class SplineEdgeSerializer extends BaseRealizerSerializer {
    public SplineEdgeSerializer() {
        super("SplineEdge", null);
    }
}
