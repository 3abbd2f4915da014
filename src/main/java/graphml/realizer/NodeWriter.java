/*
 * Declares the node graphics key, whose data is a node's box from the realizer lookup.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.*;
import U.V.V.V.UQ;

class NodeWriter implements SerializerFactory {
    NodeWriter(GraphMLIOHandler handler) {
    }

    public void declare(XmlWriter writer, String id) {
        BaseKeyWriter.declare(writer, id, "node", "nodegraphics", null);
    }

    public Object getValue(Object element, XmlWriter writer) {
        Object realizer = realizer(element, writer);
        return realizer instanceof LayoutBox ? realizer : null;
    }

    static Object realizer(Object element, XmlWriter writer) {
        return ((UQ) writer.lookup(UQ.class)).getRealizer(writer.getGraph(), element);
    }
}
