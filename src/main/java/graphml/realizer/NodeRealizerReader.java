/*
 * Reads the realizer element in a node's data through the deserializer the reader lookup finds.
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
        return deserializer == null ? null : deserializer.read(node, context);
    }
}
