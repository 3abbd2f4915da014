/*
 * Chooses itself as the reader of the key label and puts each label on its node.
 */
package graphml.realizer;

import U.V.V.V.D;
import U.V.V.input.*;

import org.w3c.dom.Node;

class PropertyHandler implements ElementHandler, ReadableSerializer {
    PropertyHandler(GraphMLIOHandler handler) {
    }

    public void handle(ElementEvent event) {
        if (event.getElement().getAttribute("attr.name").equals("label")) {
            event.setResult(this);
        }
    }

    public Object read(Node data, Object owner, ReadContext context) {
        ((D) context.lookup(D.class)).setValue(context.getGraph(), owner, data.getTextContent());
        return data;
    }
}
