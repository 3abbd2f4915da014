/*
 * Reads a node's or edge's content: each data element through its key's reader, then any graph
 * nested in the node.
 */
package graphml.realizer;

import U.reflect.GraphElement;
import U.V.V.input.*;

import java.util.Iterator;

import org.w3c.dom.*;

public class ElementVisitor implements ReadableSerializer {
    ElementVisitor(GraphMLIOHandler handler) {
    }

    public Object read(Node node, Object target, ReadContext context) throws ReadException {
        if (!(target instanceof GraphElement) || !"node".equals(node.getLocalName()) && !"edge".equals(node.getLocalName())) {
            return null;
        }
        for (Iterator i = ReadContext.elements(node, "data").iterator(); i.hasNext();) {
            context.readData((Element) i.next(), target);
        }
        for (Iterator i = ReadContext.elements(node, "graph").iterator(); i.hasNext();) {
            context.deserialize((Node) i.next(), target);
        }
        return target;
    }
}
