/*
 * Writes a box's frame as Geometry and reads it back.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.*;
import U.V.V.input.ReadContext;

import org.w3c.dom.Element;

public class GeometryWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) throws WriteException {
        if (realizer instanceof LayoutBox box) {
            // Each coordinate is concatenated into a String, so element writes it as it is without
            // a codec; for example, x 10 becomes "10.0".
            element(context, "Geometry", "x", "" + box.getX(), "y", "" + box.getY(), "width", "" + box.getWidth(), "height", "" + box.getHeight());
        }
    }

    boolean readPart(Element element, Object realizer, ReadContext context) {
        // Returning false for a non-box or a differently named element lets another part handle
        // that element.
        if (!(realizer instanceof LayoutBox box) || !"Geometry".equals(element.getLocalName())) {
            return false;
        }
        // All four attributes are required. A missing one reaches Double.parseDouble as an empty
        // string and throws NumberFormatException.
        box.setFrame(Double.parseDouble(element.getAttribute("x")), Double.parseDouble(element.getAttribute("y")),
            Double.parseDouble(element.getAttribute("width")), Double.parseDouble(element.getAttribute("height")));
        return true;
    }
}
