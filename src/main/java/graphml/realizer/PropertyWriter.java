/*
 * Declares the plain string key label, so that any GraphML reader sees the node labels.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.*;

class PropertyWriter implements SerializerFactory {
    PropertyWriter(GraphMLIOHandler handler) {
    }

    public void declare(XmlWriter writer, String id) {
        BaseKeyWriter.declare(writer, id, "node", "label", "string");
    }

    public Object getValue(Object element, XmlWriter writer) {
        Object realizer = NodeWriter.realizer(element, writer);
        return realizer instanceof LayoutBox box ? box.getLabel() : null;
    }
}
