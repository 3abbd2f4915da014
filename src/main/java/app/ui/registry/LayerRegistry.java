/*
 * Keeps the trees of nested containers in which the layer nodes of one painter sit. The first time
 * a layer of a tree is registered, the tree gets a tree listener of LayoutSettings, so from then on
 * its layers are fitted again whenever nodes are added to, removed from or moved between its
 * containers. Each registered layer is redrawn.
 */
package app.ui.registry;

import app.view.tree.LayoutSettings;
import app.view.tree.TreeNodes;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LayerRegistry {
    private final Set trees = Collections.newSetFromMap(new WeakHashMap());

    public void register(GenericNode layer) {
        LayoutRoot root = layer.getLayoutRoot();
        TreeNodes tree = root == null ? null : TreeNodes.forModel(root.model);
        if (tree != null && trees.add(tree)) {
            tree.addModelChangeListener(LayoutSettings.createTreeListener());
        }
        layer.updateStyle();
    }
}
