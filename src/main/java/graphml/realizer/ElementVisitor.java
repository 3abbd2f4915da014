/*
 * Reads a node's or edge's data elements, then any graph nested in it.
 */
package graphml.realizer;

import U.reflect.GraphElement;
import U.V.V.input.*;

import org.w3c.dom.*;

public class ElementVisitor implements ReadableSerializer {
    ElementVisitor(GraphMLIOHandler handler) {
    }

    public Object read(Node node, Object target, ReadContext context) throws ReadException {
        // Only node and edge elements with a graph element as target are handled; null declines
        // anything else.
        if (!(target instanceof GraphElement) || !"node".equals(node.getLocalName()) && !"edge".equals(node.getLocalName())) {
            return null;
        }
        // All data children are read first, and graph children only afterwards, whatever their
        // order in the document.
        for (Object data : ReadContext.elements(node, "data")) {
            context.readData((Element) data, target);
        }
        for (Object graph : ReadContext.elements(node, "graph")) {
            context.deserialize((Node) graph, target);
        }
        // Returning the target marks the element as read.
        return target;
    }
}
