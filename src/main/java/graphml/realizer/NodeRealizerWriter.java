/*
 * Writes a box as data through the newest serializer of exactly its class; else through
 * FallbackNodeRealizerSerializer if it ignores unknown realizers; else fails.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.*;

public class NodeRealizerWriter implements WritableSerializer {
    private final GraphMLIOHandler handler;
    /**
     * Only values that are instances of this class are written here; for any other value write
     * returns false.
     */
    private final Class type;

    NodeRealizerWriter(GraphMLIOHandler handler) {
        this(handler, LayoutBox.class);
    }

    NodeRealizerWriter(GraphMLIOHandler handler, Class type) {
        this.handler = handler;
        this.type = type;
    }

    public boolean write(Object value, XmlWriter context) throws WriteException {
        // A value that is already nested in another element's write is left alone here;
        // RealizerPart writes parts only in that nested case.
        if (!type.isInstance(value) || context.isNested(value)) {
            return false;
        }
        // The class must be exactly equal, so a subclass of LayoutBox does not match
        // ShapeNodeSerializer. Serializers whose realizer class is null never match.
        for (Object serializer : GraphMLIOHandler.getSerializers(handler)) {
            if (((Serializer) serializer).getRealizerClass() == value.getClass()) {
                ((Serializer) serializer).write(value, context);
                return true;
            }
        }
        FallbackNodeRealizerSerializer fallback = FallbackNodeRealizerSerializer.getInstance();
        // Only a LayoutBox can fall back, and only when the fallback accepts it for this write.
        // Any other value fails with WriteException.
        if (!(value instanceof LayoutBox box && fallback.ignoresUnknownRealizers(box, context))) {
            throw new WriteException("no serializer for " + value.getClass());
        }
        fallback.write(value, context);
        // Returning true reports the value as written, whether by a matching serializer or by the
        // fallback.
        return true;
    }
}
