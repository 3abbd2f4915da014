/*
 * Images as Base64 of their PNG form; data that is no readable image fails to decode.
 */
package graphml.realizer;

import U.V.V.input.WriteContext;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.Base64;
import java.util.Objects;

import javax.imageio.ImageIO;

public class ImageCodec implements WriteContext.Codec {
    public Class getType() {
        return Image.class;
    }

    public String encode(Object value) throws Exception {
        Image image = (Image) value;
        // Image.getWidth(null) returns -1 while the size is not yet known, and the constructor
        // then throws IllegalArgumentException.
        BufferedImage buffer = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
        // Redrawing into an ARGB buffer lets ImageIO write any Image kind as PNG and keeps its
        // transparency.
        buffer.createGraphics().drawImage(image, 0, 0, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(buffer, "png", out);
        // The basic encoder puts no line breaks into the Base64 text.
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    public Object decode(String text) throws Exception {
        // The MIME decoder skips line breaks and other characters outside the Base64 alphabet.
        // ImageIO.read returns null for an unknown format, which requireNonNull turns into a
        // NullPointerException.
        return Objects.requireNonNull(ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(text))), "not a readable image");
    }
}
