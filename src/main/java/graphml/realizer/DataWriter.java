/*
 * Declares the edge graphics key, whose data is an edge's LinkElement.
 */
package graphml.realizer;

import app.ui.registry.LinkElement;

import U.V.V.S.*;

class DataWriter implements SerializerFactory {
    DataWriter(GraphMLIOHandler handler) {
    }

    public void declare(XmlWriter writer, String id) {
        BaseKeyWriter.declare(writer, id, "edge", "edgegraphics", null);
    }

    public Object getValue(Object element, XmlWriter writer) {
        Object realizer = NodeWriter.realizer(element, writer);
        return realizer instanceof LinkElement ? realizer : null;
    }
}
