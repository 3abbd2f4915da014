/*
 * ArcEdge, read as a plain LinkElement; never written, as there is no such realizer here.
 */
package graphml.realizer;

public class ArcEdgeSerializer extends BaseRealizerSerializer {
    public ArcEdgeSerializer() {
        super("ArcEdge", null);
    }
}
