/*
 * Writes a box's bounds as Geometry.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.XmlWriter;

public class GeometryWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) {
        if (realizer instanceof LayoutBox box) {
            start(context, "Geometry");
            context.writeAttribute("x", String.valueOf(box.getX()));
            context.writeAttribute("y", String.valueOf(box.getY()));
            context.writeAttribute("width", String.valueOf(box.getWidth()));
            context.writeAttribute("height", String.valueOf(box.getHeight()));
            context.writeEndElement();
        }
    }
}
