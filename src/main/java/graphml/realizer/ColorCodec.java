/*
 * Colours as #RRGGBB.
 */
package graphml.realizer;

import U.V.V.input.WriteContext;

import java.awt.Color;

public class ColorCodec implements WriteContext.Codec {
    public Class getType() {
        return Color.class;
    }

    public String encode(Object value) {
        // The mask drops the alpha byte, leaving six upper-case hex digits; opaque red 0xFFFF0000
        // gives #FF0000.
        return String.format("#%06X", ((Color) value).getRGB() & 0xFFFFFF);
    }

    public Object decode(String text) {
        // Color.decode returns an opaque colour, so any alpha is lost in a round trip.
        return Color.decode(text);
    }
}
