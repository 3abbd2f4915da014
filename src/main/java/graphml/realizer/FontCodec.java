/*
 * Fonts as name-STYLE-size, read by Font.decode.
 */
package graphml.realizer;

import U.V.V.input.WriteContext;

import java.awt.Font;

public class FontCodec implements WriteContext.Codec {
    /**
     * The order matches the Font style constants PLAIN 0, BOLD 1, ITALIC 2 and BOLD|ITALIC 3,
     * because getStyle() indexes this array directly.
     */
    private static final String[] STYLES = {"PLAIN", "BOLD", "ITALIC", "BOLDITALIC"};

    public Class getType() {
        return Font.class;
    }

    public String encode(Object value) {
        Font font = (Font) value;
        // For example, a bold 12-point font named Dialog encodes as "Dialog-BOLD-12".
        return font.getName() + "-" + STYLES[font.getStyle()] + "-" + font.getSize();
    }

    public Object decode(String text) {
        return Font.decode(text);
    }
}
