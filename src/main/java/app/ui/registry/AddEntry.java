/*
 * Entry that adds a new node with the default box to its group's model.
 */
package app.ui.registry;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AddEntry extends AbstractAction {
    private final NodeEntryGroup group;

    AddEntry(NodeEntryGroup group) {
        super("Add");
        this.group = group;
    }

    public void actionPerformed(ActionEvent event) {
        group.model.createNode();
    }
}
