/*
 * Gives a node's box or an edge's LinkElement in a LayoutModel, null in other graphs.
 */
package graphml.realizer;

import app.reflect.*;
import app.ui.registry.LayoutModel;

import U.reflect.Graph;
import U.V.V.V.UQ;

class RealizerProvider implements UQ {
    RealizerProvider(Marker marker) {
    }

    public Object getRealizer(Graph graph, Object element) {
        if (!(graph instanceof LayoutModel model)) {
            return null;
        }
        return element instanceof LayoutItem item ? model.getBox(item) : model.getLinkElement((LayoutLink) element);
    }
}
