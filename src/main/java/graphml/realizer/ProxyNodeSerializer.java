/*
 * Reads ProxyNode into a plain LayoutBox; there is no such realizer here, so it writes nothing.
 */
package graphml.realizer;

public class ProxyNodeSerializer extends BaseRealizerSerializer {
    public ProxyNodeSerializer() {
        super("ProxyNode", null);
    }
}
