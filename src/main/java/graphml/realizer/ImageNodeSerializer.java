/*
 * Reads ImageNode into a plain LayoutBox; there is no such realizer here, so it writes nothing.
 */
package graphml.realizer;

public class ImageNodeSerializer extends BaseRealizerSerializer {
    public ImageNodeSerializer() {
        super("ImageNode", null);
    }
}
