/*
 * Reads TableNode into a plain LayoutBox; there is no such realizer here, so it writes nothing.
 */
package graphml.realizer;

public class TableNodeSerializer extends BaseRealizerSerializer {
    public TableNodeSerializer() {
        super("TableNode", null);
    }
}
