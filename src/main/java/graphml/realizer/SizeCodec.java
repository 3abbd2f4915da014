/*
 * Sizes as width,height.
 */
package graphml.realizer;

import U.V.V.input.WriteContext;

import java.awt.Dimension;

public class SizeCodec implements WriteContext.Codec {
    public Class getType() {
        return Dimension.class;
    }

    public String encode(Object value) {
        Dimension size = (Dimension) value;
        // For example, a 40 by 20 size encodes as "40,20".
        return size.width + "," + size.height;
    }

    public Object decode(String text) {
        double[] values = PointCodec.split(text);
        // Values are parsed as doubles and cast to int, which truncates toward zero, so "40.7,20"
        // gives 40 by 20.
        return new Dimension((int) values[0], (int) values[1]);
    }
}
