/*
 * TableNode, read as a plain LayoutBox; never written, as there is no such realizer here.
 */
package graphml.realizer;

public class TableNodeSerializer extends BaseRealizerSerializer {
    public TableNodeSerializer() {
        super("TableNode", null);
    }
}
