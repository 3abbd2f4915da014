/*
 * Declares the boolean key selected, whose data is true for each selected node.
 */
package graphml.realizer;

import app.reflect.LayoutItem;
import app.ui.registry.LayoutModel;

import U.V.V.S.*;

class StateWriter implements SerializerFactory {
    StateWriter(GraphMLIOHandler handler) {
    }

    public void declare(XmlWriter writer, String id) {
        BaseKeyWriter.declare(writer, id, "node", "selected", "boolean");
    }

    public Object getValue(Object element, XmlWriter writer) {
        return writer.getGraph() instanceof LayoutModel model && element instanceof LayoutItem item && model.isSelected(item) ? "true" : null;
    }
}
