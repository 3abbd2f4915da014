/*
 * Insets (Margins) as top,right,bottom,left.
 */
package graphml.realizer;

import app.util.geom.Margins;

import U.V.V.input.WriteContext;

public class InsetsCodec implements WriteContext.Codec {
    public Class getType() {
        return Margins.class;
    }

    public String encode(Object value) {
        Margins margins = (Margins) value;
        // The order is top, right, bottom, left, which is the same argument order decode passes to
        // the Margins constructor.
        return margins.top + "," + margins.right + "," + margins.bottom + "," + margins.left;
    }

    public Object decode(String text) {
        // Fewer than four numbers throws ArrayIndexOutOfBoundsException; numbers beyond the fourth
        // are ignored.
        double[] values = PointCodec.split(text);
        return new Margins(values[0], values[1], values[2], values[3]);
    }
}
