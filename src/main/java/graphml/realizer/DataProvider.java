/*
 * Reads realizer data: the deserialized realizer goes on its node or edge. An unknown element is read
 * for a node as FallbackElementReader does; for an edge it fails.
 */
package graphml.realizer;

import app.reflect.LayoutItem;

import U.V.V.V.D;
import U.V.V.V.Z;
import U.V.V.input.*;

import java.util.List;

import org.w3c.dom.Node;

class DataProvider implements Z {
    DataProvider(GraphMLIOHandler handler) {
    }

    public Object read(Node data, Object owner, ReadContext context) throws ReadException {
        List elements = ReadContext.elements(data, null);
        if (elements.isEmpty()) {
            return null;
        }
        Node element = (Node) elements.get(0);
        Object realizer = context.deserialize(element, owner);
        if (realizer == null) {
            if (!(owner instanceof LayoutItem)) {
                throw new ReadException("unknown edge realizer " + element.getLocalName());
            }
            return new FallbackElementReader().read(data, owner, context);
        }
        ((D) context.lookup(D.class)).setValue(context.getGraph(), owner, realizer);
        return realizer;
    }
}
