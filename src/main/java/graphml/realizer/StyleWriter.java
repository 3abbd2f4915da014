/*
 * Writes a box's shape type as Shape, and an edge's colour and line type as LineStyle and its
 * arrows as Arrows.
 */
package graphml.realizer;

import app.ui.registry.*;

import U.V.V.S.*;

public class StyleWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) throws WriteException {
        if (realizer instanceof LayoutBox box) {
            start(context, "Shape");
            context.writeAttribute("type", context.encode(box.getShape()));
            context.writeEndElement();
        } else if (realizer instanceof LinkElement edge) {
            start(context, "LineStyle");
            context.writeAttribute("color", context.encode(edge.getLineColor()));
            context.writeAttribute("type", context.encode(edge.getLineType()));
            context.writeEndElement();
            start(context, "Arrows");
            context.writeAttribute("source", context.encode(edge.getSourceArrow()));
            context.writeAttribute("target", context.encode(edge.getTargetArrow()));
            context.writeEndElement();
        }
    }
}
