/*
 * Insets as top,left,bottom,right.
 */
package graphml.realizer;

import U.V.V.input.WriteContext;

import java.awt.Insets;

public class InsetsCodec implements WriteContext.Codec {
    public Class getType() {
        return Insets.class;
    }

    public String encode(Object value) {
        Insets insets = (Insets) value;
        return insets.top + "," + insets.left + "," + insets.bottom + "," + insets.right;
    }

    public Object decode(String text) {
        double[] values = PointCodec.split(text);
        return new Insets((int) values[0], (int) values[1], (int) values[2], (int) values[3]);
    }
}
