/*
 * Points as x,y; split reads such lists of numbers.
 */
package graphml.realizer;

import U.V.V.input.WriteContext;

import java.awt.geom.Point2D;
import java.util.Arrays;

public class PointCodec implements WriteContext.Codec {
    public Class getType() {
        return Point2D.class;
    }

    public String encode(Object value) {
        Point2D point = (Point2D) value;
        // For example, the point (3, 4.5) encodes as "3.0,4.5".
        return point.getX() + "," + point.getY();
    }

    public Object decode(String text) {
        double[] values = split(text);
        // Values after the second are ignored; fewer than two throws
        // ArrayIndexOutOfBoundsException.
        return new Point2D.Double(values[0], values[1]);
    }

    static double[] split(String text) {
        // Each value is trimmed, so "1, 2" parses. Empty text yields one empty value, and
        // Double.parseDouble rejects it with NumberFormatException.
        return Arrays.stream(text.split(",")).mapToDouble(value -> Double.parseDouble(value.trim())).toArray();
    }
}
