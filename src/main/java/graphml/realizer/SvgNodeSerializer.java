/*
 * SvgNode, read as a plain LayoutBox; never written, as there is no such realizer here.
 */
package graphml.realizer;

public class SvgNodeSerializer extends BaseRealizerSerializer {
    public SvgNodeSerializer() {
        super("SvgNode", null);
    }
}
