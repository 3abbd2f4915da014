/*
 * Reads the realizer element in a node's data through the deserializer the reader lookup finds; one
 * that none knows is passed over while the read ignores unknown realizers, else fails.
 */
package graphml.realizer;

import app.reflect.LayoutItem;

import U.V.V.V.UF;
import U.V.V.input.*;

import org.w3c.dom.*;

public class NodeRealizerReader implements ReadableSerializer {
    private final Class owner;

    NodeRealizerReader(GraphMLIOHandler handler) {
        this(LayoutItem.class);
    }

    NodeRealizerReader(Class owner) {
        this.owner = owner;
    }

    public Object read(Node node, Object target, ReadContext context) throws ReadException {
        if (!owner.isInstance(target)) {
            return null;
        }
        Deserializer deserializer = (Deserializer) ((UF) context.lookup(UF.class)).getDeserializer((Element) node);
        if (deserializer == null && !SerializationFlags.isSet(context, GraphMLIOHandler.IGNORE_UNKNOWN_REALIZERS)) {
            throw new ReadException("no deserializer for " + node.getNodeName());
        }
        return deserializer == null ? null : deserializer.read(node, context);
    }
}
