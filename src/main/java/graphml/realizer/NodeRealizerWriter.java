/*
 * Writes a node's box as data: the newest serializer whose realizer class is the box's class writes
 * it, else FallbackNodeRealizerSerializer if it ignores unknown realizers, else the write fails. A
 * box offered again inside its own element is left to the part writers.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.*;

import java.util.Iterator;

public class NodeRealizerWriter implements WritableSerializer {
    private final GraphMLIOHandler handler;
    private final Class type;

    NodeRealizerWriter(GraphMLIOHandler handler) {
        this(handler, LayoutBox.class);
    }

    NodeRealizerWriter(GraphMLIOHandler handler, Class type) {
        this.handler = handler;
        this.type = type;
    }

    public boolean write(Object value, XmlWriter context) throws WriteException {
        if (!type.isInstance(value) || context.isNested(value)) {
            return false;
        }
        Serializer serializer = null;
        for (Iterator i = GraphMLIOHandler.getSerializers(handler).iterator(); serializer == null && i.hasNext();) {
            Serializer candidate = (Serializer) i.next();
            if (candidate.getRealizerClass() == value.getClass()) {
                serializer = candidate;
            }
        }
        FallbackNodeRealizerSerializer fallback = FallbackNodeRealizerSerializer.getInstance();
        if (serializer == null && value instanceof LayoutBox box && fallback.ignoresUnknownRealizers(box, context)) {
            serializer = fallback;
        }
        if (serializer == null) {
            throw new WriteException("no serializer for " + value.getClass());
        }
        serializer.write(value, context);
        return true;
    }
}
