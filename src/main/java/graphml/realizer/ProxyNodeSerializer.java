/*
 * ProxyNode, read as a plain LayoutBox; never written, as there is no such realizer here.
 */
package graphml.realizer;

public class ProxyNodeSerializer extends BaseRealizerSerializer {
    public ProxyNodeSerializer() {
        super("ProxyNode", null);
    }
}
