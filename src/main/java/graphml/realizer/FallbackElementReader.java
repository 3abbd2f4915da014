/*
 * Reads a node key's data that no other handler claims: its first element, whatever its name, goes
 * through FallbackNodeRealizerSerializer.readRealizer, and the node gets a copy of the box read.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.V.D;
import U.V.V.input.*;

import java.util.List;

import org.w3c.dom.*;

class FallbackElementReader implements ReadableSerializer {
    boolean accepts(Element key) {
        return "node".equals(key.getAttribute("for"));
    }

    public Object read(Node data, Object owner, ReadContext context) throws ReadException {
        List elements = ReadContext.elements(data, null);
        if (elements.isEmpty()) {
            return null;
        }
        LayoutBox box = FallbackNodeRealizerSerializer.getInstance().readRealizer((Node) elements.get(0), context);
        box = box.createCopy(box);
        ((D) context.lookup(D.class)).setValue(context.getGraph(), owner, box);
        return box;
    }
}
