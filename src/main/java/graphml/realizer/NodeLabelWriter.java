/*
 * Writes a box's label with its font, label model and icon as NodeLabel and reads it back.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.*;
import U.V.V.input.*;

import java.awt.Font;

import javax.swing.Icon;

import org.w3c.dom.Element;

public class NodeLabelWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) throws WriteException {
        if (realizer instanceof LayoutBox box) {
            // Attributes are written right after the start tag and before the label text, and
            // writeEndElement then closes NodeLabel.
            start(context, "NodeLabel");
            context.writeAttribute("font", context.encode(box.getFont()));
            context.writeAttribute("model", context.encode(box.getLabelModel()));
            // The icon attribute is optional. readPart checks hasAttribute, so a box without an
            // icon keeps the icon it already has.
            if (box.getIcon() != null) {
                context.writeAttribute("icon", context.encode(box.getIcon()));
            }
            // The label is stored as the element's text and comes back through getTextContent.
            context.writeText(box.getLabel());
            context.writeEndElement();
        }
    }

    boolean readPart(Element element, Object realizer, ReadContext context) throws ReadException {
        // Returning false for a non-box or another element name lets the next part try this
        // element.
        if (!(realizer instanceof LayoutBox box) || !"NodeLabel".equals(element.getLocalName())) {
            return false;
        }
        box.setLabel(element.getTextContent());
        // Font and model are read unconditionally. A missing attribute reaches decode as an empty
        // string, which LabelModelCodec, for one, rejects.
        box.setFont((Font) context.decode(Font.class, element.getAttribute("font")));
        box.setLabelModel((Integer) context.decode(Integer.class, element.getAttribute("model")));
        if (element.hasAttribute("icon")) {
            box.setIcon((Icon) context.decode(Icon.class, element.getAttribute("icon")));
        }
        return true;
    }
}
