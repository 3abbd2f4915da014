/*
 * Writes a box's label as NodeLabel: text with font, label model and icon.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.*;

public class NodeLabelWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) throws WriteException {
        if (realizer instanceof LayoutBox box) {
            start(context, "NodeLabel");
            context.writeAttribute("font", context.encode(box.getFont()));
            context.writeAttribute("model", context.encode(box.getLabelModel()));
            if (box.getIcon() != null) {
                context.writeAttribute("icon", context.encode(box.getIcon()));
            }
            context.writeText(box.getLabel());
            context.writeEndElement();
        }
    }
}
