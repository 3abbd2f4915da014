/*
 * ImageNode, read as a plain LayoutBox; never written, as there is no such realizer here.
 */
package graphml.realizer;

public class ImageNodeSerializer extends BaseRealizerSerializer {
    public ImageNodeSerializer() {
        super("ImageNode", null);
    }
}
