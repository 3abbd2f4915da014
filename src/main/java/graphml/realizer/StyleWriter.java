/*
 * Writes a box's shape as Shape, an edge's colour and line type as LineStyle and its arrows as
 * Arrows, and reads them back.
 */
package graphml.realizer;

import app.ui.registry.*;

import U.V.V.S.*;
import U.V.V.input.*;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.RectangularShape;

import org.w3c.dom.Element;

public class StyleWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) throws WriteException {
        // A LayoutBox gets only Shape; otherwise a LinkElement gets LineStyle and Arrows. Any
        // other realizer writes nothing.
        if (realizer instanceof LayoutBox box) {
            // Only the shape's kind is written (rectangle, roundrectangle or ellipse), not its
            // bounds.
            element(context, "Shape", "type", box.getShape());
        } else if (realizer instanceof LinkElement edge) {
            // Colour and stroke go through the context's codecs; a stroke other than the three
            // known ones comes back as the plain line.
            element(context, "LineStyle", "color", edge.getLineColor(), "type", edge.getLineType());
            element(context, "Arrows", "source", edge.getSourceArrow(), "target", edge.getTargetArrow());
        }
    }

    boolean readPart(Element element, Object realizer, ReadContext context) throws ReadException {
        String name = element.getLocalName();
        // Both the realizer type and the element name must match, so for example a box meeting a
        // LineStyle element falls through to false.
        if (realizer instanceof LayoutBox box && "Shape".equals(name)) {
            // ShapeTypeCodec returns a new empty shape of the decoded kind, so the box's shape
            // carries no size from the file.
            box.setShape((RectangularShape) context.decode(RectangularShape.class, element.getAttribute("type")));
        } else if (realizer instanceof LinkElement edge && "LineStyle".equals(name)) {
            edge.setLineColor((Color) context.decode(Color.class, element.getAttribute("color")));
            edge.setLineType((BasicStroke) context.decode(BasicStroke.class, element.getAttribute("type")));
        } else if (realizer instanceof LinkElement edge && "Arrows".equals(name)) {
            edge.setSourceArrow((Boolean) context.decode(Boolean.class, element.getAttribute("source")));
            edge.setTargetArrow((Boolean) context.decode(Boolean.class, element.getAttribute("target")));
        } else {
            // False tells the caller this part did not handle the element, leaving it to another
            // part.
            return false;
        }
        return true;
    }
}
