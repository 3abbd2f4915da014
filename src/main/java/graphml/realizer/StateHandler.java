/*
 * Chooses the reader under the state lookup key for the key selected.
 */
package graphml.realizer;

import U.V.V.V.Uv;
import U.V.V.input.*;

class StateHandler implements ElementHandler {
    StateHandler(GraphMLIOHandler handler) {
    }

    public void handle(ElementEvent event) {
        if (event.getElement().getAttribute("attr.name").equals("selected")) {
            event.setResult((Uv) event.getContext().lookup(Uv.class));
        }
    }
}
