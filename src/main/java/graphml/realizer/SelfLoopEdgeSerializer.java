/*
 * Reads SelfLoopEdge into a plain LinkElement; there is no such realizer here, so it writes nothing.
 */
package graphml.realizer;

public class SelfLoopEdgeSerializer extends BaseRealizerSerializer {
    public SelfLoopEdgeSerializer() {
        super("SelfLoopEdge", null);
    }
}
