/*
 * A group of entries (actions) about the node at entryIndex of a model; a subclass fills the
 * entries on the first getEntries call.
 */
package app.ui.registry;

import app.view.tree.TreeNodes;

import java.util.ArrayList;
import java.util.List;

abstract class NodeEntryGroup {
    final LayoutModel model;
    final TreeNodes treeNodes;
    final int entryIndex;
    final List entries = new ArrayList();

    NodeEntryGroup(LayoutModel model, TreeNodes nodes, int index) {
        this.model = model;
        treeNodes = nodes;
        entryIndex = index;
    }

    abstract void fillEntries();

    List getEntries() {
        if (entries.isEmpty()) {
            fillEntries();
        }
        return entries;
    }
}
