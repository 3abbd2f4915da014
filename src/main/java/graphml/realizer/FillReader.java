/*
 * Reads Fill into a box's colour and Image into its image: the element's text or, with a refid,
 * the text of that resource (an unknown id leaves the image unset).
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.V.j;
import U.V.V.input.*;

import java.awt.Color;
import java.awt.Image;

import org.w3c.dom.*;

public class FillReader extends RealizerPart {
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
        if (source != null) {
            box.setImage((Image) context.decode(Image.class, source.getTextContent()));
        }
        return true;
    }
}
