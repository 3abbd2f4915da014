/*
 * Chooses the reader under the data lookup key for the node and edge graphics keys.
 */
package graphml.realizer;

import U.V.V.V.Z;
import U.V.V.input.*;

class DataHandler implements ElementHandler {
    DataHandler(GraphMLIOHandler handler) {
    }

    public void handle(ElementEvent event) {
        String name = event.getElement().getAttribute("attr.name");
        if (name.equals("nodegraphics") || name.equals("edgegraphics")) {
            event.setResult((Z) event.getContext().lookup(Z.class));
        }
    }
}
