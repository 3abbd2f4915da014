/*
 * Writes a node's or edge's data, one per factory with a value, then any graph nested in it.
 */
package graphml.realizer;

import U.reflect.*;
import U.V.V.S.*;

public class ElementWriterVisitor implements WritableSerializer {
    ElementWriterVisitor(GraphMLIOHandler handler) {
    }

    public boolean write(Object value, XmlWriter context) throws WriteException {
        // False declines any value that is not a graph element.
        if (!(value instanceof GraphElement)) {
            return false;
        }
        for (Object factory : context.getFactories()) {
            // Each factory decides its own data; a null value writes no data element for that key.
            Object data = ((SerializerFactory) factory).getValue(value, context);
            if (data != null) {
                context.writeStartElement("data");
                // The key id comes from the context for this factory, with "d" as its prefix.
                context.writeAttribute("key", context.getId(factory, "d"));
                // String values are written as text, and anything else, such as an edge's
                // LinkElement, is serialized as nested elements.
                if (data instanceof String text) {
                    context.writeText(text);
                } else {
                    context.serialize(data);
                }
                context.writeEndElement();
            }
        }
        e nesting = (e) context.lookup(e.class);
        // With no object found under that lookup, or no child graph for this element, no nested
        // graph is written.
        Graph child = nesting == null ? null : nesting.getChildGraph(value);
        if (child != null) {
            context.serialize(child);
        }
        // True marks the element as written, even when no data was produced.
        return true;
    }
}
