/*
 * Writes an edge's label as EdgeLabel.
 */
package graphml.realizer;

import app.ui.registry.LinkElement;

import U.V.V.S.XmlWriter;

public class EdgeLabelWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) {
        if (realizer instanceof LinkElement edge) {
            start(context, "EdgeLabel");
            context.writeText(edge.getLabel());
            context.writeEndElement();
        }
    }
}
