/*
 * SelfLoopEdge, read as a plain LinkElement; never written, as there is no such realizer here.
 */
package graphml.realizer;

public class SelfLoopEdgeSerializer extends BaseRealizerSerializer {
    public SelfLoopEdgeSerializer() {
        super("SelfLoopEdge", null);
    }
}
