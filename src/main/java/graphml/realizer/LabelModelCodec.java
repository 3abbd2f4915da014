/*
 * Label positions (SwingConstants CENTER and NORTH to NORTH_WEST) by name.
 */
package graphml.realizer;

import U.V.V.input.WriteContext;

import java.util.*;

public class LabelModelCodec implements WriteContext.Codec {
    /**
     * The index is the SwingConstants value: CENTER 0, NORTH 1, NORTH_EAST 2, and so on clockwise
     * to NORTH_WEST 8.
     */
    private static final List NAMES = List.of("center", "n", "ne", "e", "se", "s", "sw", "w", "nw");

    public Class getType() {
        return Integer.class;
    }

    public String encode(Object value) {
        // A value outside 0 to 8 throws IndexOutOfBoundsException.
        return (String) NAMES.get((Integer) value);
    }

    public Object decode(String text) {
        // For example, "se" gives 4. An unknown name gives indexOf -1, which checkIndex rejects
        // with IndexOutOfBoundsException.
        return Objects.checkIndex(NAMES.indexOf(text), NAMES.size());
    }
}
