/*
 * Reads BorderStyle into a box's border colour.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.input.*;

import java.awt.Color;

import org.w3c.dom.Element;

public class BorderReader extends RealizerPart {
    boolean readPart(Element element, Object realizer, ReadContext context) throws ReadException {
        if (!(realizer instanceof LayoutBox box) || !"BorderStyle".equals(element.getLocalName())) {
            return false;
        }
        box.setBorderColor((Color) context.decode(Color.class, element.getAttribute("color")));
        return true;
    }
}
