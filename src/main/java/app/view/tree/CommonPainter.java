/*
 * The painter, icon, fill and change listener of the layer config that LayoutSettings builds. Told
 * that one of its layer nodes changed, it registers the node with its LayerRegistry, which keeps
 * the node's tree listened to and redraws the node.
 */
package app.view.tree;

import app.ui.registry.GenericNode;
import app.ui.registry.LayerRegistry;

import U.P.I5;
import U.P.Pd;
import U.P.V8;
import U.P.ui;

public class CommonPainter implements V8, I5, ui, Pd {
    private final LayerRegistry layers;

    CommonPainter(LayerRegistry layers) {
        this.layers = layers;
    }

    public void onNodeChanged(GenericNode node) {
        layers.register(node);
    }
}
