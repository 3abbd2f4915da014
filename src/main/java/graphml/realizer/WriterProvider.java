/*
 * Puts values read on a LayoutModel's elements: a box or LinkElement, a selection, a label.
 */
package graphml.realizer;

import app.reflect.*;
import app.ui.registry.*;

import U.reflect.Graph;
import U.V.V.V.D;

class WriterProvider implements D {
    WriterProvider(GraphMLIOHandler handler) {
    }

    /**
     * The runtime type of value picks the model call: a LayoutBox goes to setBox, a LinkElement to
     * setLinkElement with the element cast to LayoutLink, a Boolean to setSelected, and any other
     * value is cast to String and set as the label.
     */
    public void setValue(Graph graph, Object element, Object value) {
        // Graphs that are not a LayoutModel are left untouched, so no value is stored for them.
        if (!(graph instanceof LayoutModel model)) {
            return;
        }
        if (value instanceof LayoutBox box) {
            model.setBox((LayoutItem) element, box);
        } else if (value instanceof LinkElement edge) {
            model.setLinkElement((LayoutLink) element, edge);
        } else if (value instanceof Boolean selected) {
            model.setSelected((LayoutItem) element, selected);
        } else {
            model.setLabel((LayoutItem) element, (String) value);
        }
    }
}
