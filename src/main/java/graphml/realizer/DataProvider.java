/*
 * Reads realizer data: each element a deserializer knows becomes the realizer of the data's owner.
 */
package graphml.realizer;

import U.V.V.V.D;
import U.V.V.V.Z;
import U.V.V.input.*;

import org.w3c.dom.Node;

class DataProvider implements Z {
    DataProvider(GraphMLIOHandler handler) {
    }

    public Object read(Node data, Object owner, ReadContext context) throws ReadException {
        // Each child element of the data node is offered to a deserializer, with the data's owner
        // as the target.
        for (Object element : ReadContext.elements(data, null)) {
            Object realizer = realizer((Node) element, owner, context);
            // A null result means no deserializer took the element, and it is skipped.
            if (realizer != null) {
                ((D) context.lookup(D.class)).setValue(context.getGraph(), owner, realizer);
            }
        }
        // The data node itself is returned, not a realizer.
        return data;
    }

    /**
     * FallbackElementReader overrides this hook to read through the fallback serializer and return
     * a copy of the box.
     */
    Object realizer(Node element, Object owner, ReadContext context) throws ReadException {
        return context.deserialize(element, owner);
    }
}
