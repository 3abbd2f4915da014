/*
 * Entry group whose fillEntries adds a single AddEntry bound to this group.
 */
package app.ui.registry;

class AddEntryGroup extends NodeEntryGroup {
    AddEntryGroup(LayoutModel model, app.view.tree.TreeNodes nodes, int index) {
        super(model, nodes, index);
    }

    void fillEntries() {
        entries.add(new AddEntry(this));
    }

}
