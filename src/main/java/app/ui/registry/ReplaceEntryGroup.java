/*
 * Entry group tied to a single node: the constructor captures the item at entryIndex from the
 * model set up by the superclass, fillEntries adds one ReplaceEntry, and nodeOf returns the node
 * captured at construction.
 */
package app.ui.registry;

import app.reflect.LayoutItem;

class ReplaceEntryGroup extends NodeEntryGroup {
    private final LayoutItem node;

    ReplaceEntryGroup(LayoutModel model, app.view.tree.TreeNodes nodes, int index) {
        super(model, nodes, index);
        node = model.itemAt(entryIndex);
    }

    void fillEntries() {
        entries.add(new ReplaceEntry(this, null));
    }

    static LayoutItem nodeOf(ReplaceEntryGroup group) {
        return group.node;
    }

}
