/*
 * Reads Shape into a box's shape type, and LineStyle and Arrows into an edge's style.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;
import app.ui.registry.LinkElement;

import U.V.V.input.*;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.RectangularShape;

import org.w3c.dom.Element;

public class StyleReader extends RealizerPart {
    boolean readPart(Element element, Object realizer, ReadContext context) throws ReadException {
        String name = element.getLocalName();
        if (realizer instanceof LayoutBox box && "Shape".equals(name)) {
            box.setShape((RectangularShape) context.decode(RectangularShape.class, element.getAttribute("type")));
        } else if (realizer instanceof LinkElement edge && "LineStyle".equals(name)) {
            edge.setLineColor((Color) context.decode(Color.class, element.getAttribute("color")));
            edge.setLineType((BasicStroke) context.decode(BasicStroke.class, element.getAttribute("type")));
        } else if (realizer instanceof LinkElement edge && "Arrows".equals(name)) {
            edge.setSourceArrow((Boolean) context.decode(Boolean.class, element.getAttribute("source")));
            edge.setTargetArrow((Boolean) context.decode(Boolean.class, element.getAttribute("target")));
        } else {
            return false;
        }
        return true;
    }
}
