/*
 * Writes a box's fill as Fill and its image as Image, and reads them back; an Image with a refid
 * takes the resource of that id. An image that cannot be decoded is left out while the read ignores
 * resource errors.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.*;
import U.V.V.V.j;
import U.V.V.input.*;

import java.awt.Color;
import java.awt.Image;

import org.w3c.dom.*;

public class FillWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) throws WriteException {
        if (realizer instanceof LayoutBox box) {
            element(context, "Fill", "color", box.getColor());
            if (box.getImage() != null) {
                start(context, "Image");
                context.writeText(context.encode(box.getImage()));
                context.writeEndElement();
            }
        }
    }

    boolean readPart(Element element, Object realizer, ReadContext context) throws ReadException {
        if (!(realizer instanceof LayoutBox box)) {
            return false;
        }
        if ("Fill".equals(element.getLocalName())) {
            box.setColor((Color) context.decode(Color.class, element.getAttribute("color")));
            return true;
        }
        if (!"Image".equals(element.getLocalName())) {
            return false;
        }
        Node source = element.hasAttribute("refid") ? (Node) ((j) context.lookup(j.class)).get(element.getAttribute("refid")) : element;
        try {
            if (source != null) {
                box.setImage((Image) context.decode(Image.class, source.getTextContent()));
            }
        } catch (ReadException ex) {
            if (!SerializationFlags.isSet(context, GraphMLIOHandler.IGNORE_RESOURCE_ERRORS)) {
                throw ex;
            }
        }
        return true;
    }
}
