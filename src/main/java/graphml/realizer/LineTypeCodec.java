/*
 * Line types as line, dashed or dotted; other strokes are written as line.
 */
package graphml.realizer;

import U.V.V.input.WriteContext;

import java.awt.BasicStroke;
import java.util.List;

public class LineTypeCodec implements WriteContext.Codec {
    /**
     * Strokes are matched through BasicStroke.equals, which compares width, cap, join, miter
     * limit, dash array and phase. Any equal stroke therefore maps to its name.
     */
    private static final List TYPES = List.of(new BasicStroke(1f),
        new BasicStroke(1f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 10f, new float[] {6f, 6f}, 0f),
        new BasicStroke(1f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 10f, new float[] {1f, 3f}, 0f));
    private static final List NAMES = List.of("line", "dashed", "dotted");

    public Class getType() {
        return BasicStroke.class;
    }

    public String encode(Object value) {
        // A stroke not in TYPES gives indexOf -1, and Math.max turns that into 0, so it is written
        // as "line".
        return (String) NAMES.get(Math.max(0, TYPES.indexOf(value)));
    }

    public Object decode(String text) {
        // Decoding returns the shared stroke instances. An unknown name gives get(-1), which
        // throws IndexOutOfBoundsException.
        return TYPES.get(NAMES.indexOf(text));
    }
}
