/*
 * The helper of a layer node that has a layouter: an update lays the node out again through
 * layoutBounds.
 */
package app.view.tree;

import app.ui.registry.GenericNode;

import java.awt.geom.Rectangle2D;

class AutoLayoutHelper extends LayoutHelper {
    private final GenericNode host;

    AutoLayoutHelper(GenericNode host) {
        this.host = host;
    }

    public void update() {
        host.layoutBounds(new Rectangle2D.Double());
    }
}
