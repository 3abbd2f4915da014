/*
 * Reads Geometry into a box's bounds.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.input.ReadContext;

import org.w3c.dom.Element;

public class GeometryReader extends RealizerPart {
    boolean readPart(Element element, Object realizer, ReadContext context) {
        if (!(realizer instanceof LayoutBox box) || !"Geometry".equals(element.getLocalName())) {
            return false;
        }
        box.setFrame(Double.parseDouble(element.getAttribute("x")), Double.parseDouble(element.getAttribute("y")),
            Double.parseDouble(element.getAttribute("width")), Double.parseDouble(element.getAttribute("height")));
        return true;
    }
}
