/*
 * Writes a box's border colour as BorderStyle.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.*;

public class BorderWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) throws WriteException {
        if (realizer instanceof LayoutBox box) {
            start(context, "BorderStyle");
            context.writeAttribute("color", context.encode(box.getBorderColor()));
            context.writeEndElement();
        }
    }
}
