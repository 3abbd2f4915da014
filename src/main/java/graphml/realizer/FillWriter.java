/*
 * Writes a box's fill colour as Fill and its image, if any, as Image.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.*;

public class FillWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) throws WriteException {
        if (realizer instanceof LayoutBox box) {
            start(context, "Fill");
            context.writeAttribute("color", context.encode(box.getColor()));
            context.writeEndElement();
            if (box.getImage() != null) {
                start(context, "Image");
                context.writeText(context.encode(box.getImage()));
                context.writeEndElement();
            }
        }
    }
}
