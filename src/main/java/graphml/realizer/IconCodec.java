/*
 * Icons as the image they paint, encoded as ImageCodec does.
 */
package graphml.realizer;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.*;

public class IconCodec extends ImageCodec {
    public Class getType() {
        return Icon.class;
    }

    public String encode(Object value) throws Exception {
        Icon icon = (Icon) value;
        // The icon is painted into an ARGB image of its own size. A zero width or height makes the
        // BufferedImage constructor throw IllegalArgumentException.
        BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        icon.paintIcon(null, image.createGraphics(), 0, 0);
        return super.encode(image);
    }

    public Object decode(String text) throws Exception {
        // The decoded image is wrapped in a new ImageIcon, so reading always yields an ImageIcon,
        // whatever Icon class was written.
        return new ImageIcon((Image) super.decode(text));
    }
}
