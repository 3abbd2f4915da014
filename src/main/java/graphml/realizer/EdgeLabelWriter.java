/*
 * Writes an edge's label as EdgeLabel and reads it back.
 */
package graphml.realizer;

import app.ui.registry.LinkElement;

import U.V.V.S.XmlWriter;
import U.V.V.input.ReadContext;

import org.w3c.dom.Element;

public class EdgeLabelWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) {
        // Only edge realizers have a label; a box realizer writes nothing here.
        if (realizer instanceof LinkElement edge) {
            start(context, "EdgeLabel");
            // The label becomes the text content of the EdgeLabel element.
            context.writeText(edge.getLabel());
            context.writeEndElement();
        }
    }

    boolean readPart(Element element, Object realizer, ReadContext context) {
        // False leaves the child unconsumed: it is not an EdgeLabel element, or the realizer is
        // not an edge.
        if (!(realizer instanceof LinkElement edge) || !"EdgeLabel".equals(element.getLocalName())) {
            return false;
        }
        // getTextContent joins all text under the element, so an empty EdgeLabel gives an empty
        // label.
        edge.setLabel(element.getTextContent());
        return true;
    }
}
