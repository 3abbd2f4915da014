/*
 * Makes a read into a LayoutModel one update of the model and refreshes its views at the end.
 */
package graphml.realizer;

import app.ui.registry.LayoutModel;

import U.V.V.input.ReadContext;

import java.beans.*;

class ReadListener implements PropertyChangeListener {
    ReadListener(GraphMLIOHandler handler) {
    }

    public void propertyChange(PropertyChangeEvent event) {
        if (((ReadContext) event.getSource()).getGraph() instanceof LayoutModel model) {
            if (Boolean.TRUE.equals(event.getNewValue())) {
                model.beginUpdate();
            } else {
                model.endUpdate();
                model.updateViews();
            }
        }
    }
}
