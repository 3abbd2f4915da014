/*
 * Listens to the TreeNodes of a model and, after each change of a container (batch brackets
 * aside), updates the bounds of every generic node that owns it or a container around it,
 * innermost first, so layer nodes are fitted to their members again. A move (a LayoutItemList)
 * changes both the container it came from and the one it went to.
 */
package app.view.tree;

import app.reflect.LayoutItem;
import app.reflect.LayoutItemList;
import app.ui.registry.GenericNode;
import app.ui.registry.LayoutBox;
import app.ui.registry.LayoutModel;

class TreeChangeListener implements ModelChangeListener {
    public void handleChange(ModelEvent event) {
        if (event.getType() >= 10) {
            return;
        }
        update((LayoutModel) event.getParent());
        if (event.getItem() instanceof LayoutItemList) {
            LayoutItem moved = (LayoutItem) ((LayoutItemList) event.getItem()).get(0);
            update((LayoutModel) moved.getContainer());
        }
    }

    private static void update(LayoutModel container) {
        Object[] path = TreeNodes.forModel(container).getPathToRoot(container);
        for (int i = path.length - 1; i > 0; i--) {
            LayoutItem owner = (LayoutItem) path[i];
            LayoutBox box = ((LayoutModel) owner.getContainer()).getBox(owner);
            if (box instanceof GenericNode) {
                ((GenericNode) box).updateBounds();
            }
        }
    }
}
