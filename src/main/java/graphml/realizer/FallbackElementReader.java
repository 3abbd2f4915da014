/*
 * Reads node data that no other handler claims as DataProvider does, but every element through
 * FallbackNodeRealizerSerializer.readRealizer; the node gets a copy of that box.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.input.*;

import org.w3c.dom.*;

class FallbackElementReader extends DataProvider {
    FallbackElementReader() {
        super(null);
    }

    boolean accepts(Element key) {
        return "node".equals(key.getAttribute("for"));
    }

    Object realizer(Node element, Object owner, ReadContext context) throws ReadException {
        LayoutBox box = FallbackNodeRealizerSerializer.getInstance().readRealizer(element, context);
        return box.createCopy(box);
    }
}
