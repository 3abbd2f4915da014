/*
 * Holds one LayoutContext and binds it, through an ElementBinder, to a model and, when the model
 * has TreeNodes, to every container of them.
 */
package app.view.tree;

import app.ui.registry.LayoutContext;
import app.ui.registry.LayoutModel;

public class LayoutPane {
    private final LayoutContext context = new LayoutContext();

    public LayoutPane(LayoutModel model) {
        ElementVisitor binder = new ElementBinder(this);
        TreeNodes treeNodes = TreeNodes.forModel(model);
        if (treeNodes == null) {
            binder.attach(model);
        } else {
            treeNodes.visitContainers(binder);
        }
    }

    public static LayoutContext getContext(LayoutPane pane) {
        return pane.context;
    }
}
