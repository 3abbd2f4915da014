/*
 * Reads ArcEdge into a plain LinkElement; there is no such realizer here, so it writes nothing.
 */
package graphml.realizer;

public class ArcEdgeSerializer extends BaseRealizerSerializer {
    public ArcEdgeSerializer() {
        super("ArcEdge", null);
    }
}
