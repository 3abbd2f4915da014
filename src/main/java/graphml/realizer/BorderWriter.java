/*
 * Writes a box's border colour as BorderStyle and reads it back.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.*;
import U.V.V.input.*;

import java.awt.Color;

import org.w3c.dom.Element;

public class BorderWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) throws WriteException {
        // Only box realizers carry a border colour, so an edge realizer writes no BorderStyle
        // element.
        if (realizer instanceof LayoutBox box) {
            // The colour is written as the color attribute of a BorderStyle element.
            element(context, "BorderStyle", "color", box.getBorderColor());
        }
    }

    boolean readPart(Element element, Object realizer, ReadContext context) throws ReadException {
        // False tells the caller that this child was not consumed: it is not a BorderStyle
        // element, or the realizer is not a box.
        if (!(realizer instanceof LayoutBox box) || !"BorderStyle".equals(element.getLocalName())) {
            return false;
        }
        // The attribute text is decoded by the context as a Color and set as the box's border
        // colour.
        box.setBorderColor((Color) context.decode(Color.class, element.getAttribute("color")));
        return true;
    }
}
