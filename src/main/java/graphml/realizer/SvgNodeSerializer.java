/*
 * Reads SvgNode into a plain LayoutBox; there is no such realizer here, so it writes nothing.
 */
package graphml.realizer;

public class SvgNodeSerializer extends BaseRealizerSerializer {
    public SvgNodeSerializer() {
        super("SvgNode", null);
    }
}
