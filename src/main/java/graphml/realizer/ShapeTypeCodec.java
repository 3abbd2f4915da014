/*
 * Shapes, held as a shape of the type's class, as rectangle, roundrectangle or ellipse.
 */
package graphml.realizer;

import U.V.V.input.WriteContext;

import java.awt.geom.*;

public class ShapeTypeCodec implements WriteContext.Codec {
    public Class getType() {
        return RectangularShape.class;
    }

    public String encode(Object value) {
        return value instanceof Ellipse2D ? "ellipse" : value instanceof RoundRectangle2D ? "roundrectangle" : "rectangle";
    }

    public Object decode(String text) {
        return switch (text) {
            case "ellipse" -> new Ellipse2D.Double();
            case "roundrectangle" -> new RoundRectangle2D.Double();
            default -> new Rectangle2D.Double();
        };
    }
}
