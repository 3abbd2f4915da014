/*
 * Reads EdgeLabel into an edge's label.
 */
package graphml.realizer;

import app.ui.registry.LinkElement;

import U.V.V.input.ReadContext;

import org.w3c.dom.Element;

public class EdgeLabelReader extends RealizerPart {
    boolean readPart(Element element, Object realizer, ReadContext context) {
        if (!(realizer instanceof LinkElement edge) || !"EdgeLabel".equals(element.getLocalName())) {
            return false;
        }
        edge.setLabel(element.getTextContent());
        return true;
    }
}
