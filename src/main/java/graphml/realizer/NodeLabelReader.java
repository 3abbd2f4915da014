/*
 * Reads NodeLabel into a box's label, font, label model and icon.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.input.*;

import java.awt.Font;

import javax.swing.Icon;

import org.w3c.dom.Element;

public class NodeLabelReader extends RealizerPart {
    boolean readPart(Element element, Object realizer, ReadContext context) throws ReadException {
        if (!(realizer instanceof LayoutBox box) || !"NodeLabel".equals(element.getLocalName())) {
            return false;
        }
        box.setLabel(element.getTextContent());
        box.setFont((Font) context.decode(Font.class, element.getAttribute("font")));
        box.setLabelModel((Integer) context.decode(Integer.class, element.getAttribute("model")));
        if (element.hasAttribute("icon")) {
            box.setIcon((Icon) context.decode(Icon.class, element.getAttribute("icon")));
        }
        return true;
    }
}
