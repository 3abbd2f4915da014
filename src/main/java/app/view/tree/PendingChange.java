/*
 * A tree model event held back during a batch, with its kind: 0 removed, 1 inserted, 2 changed.
 */
package app.view.tree;

import java.util.Iterator;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * A tree model event held back until its batch ends; the kind byte picks which TreeModelListener
 * method fire calls.
 */
class PendingChange {
    final TreeModelEvent event;
    private final byte kind;

    PendingChange(TreeModelEvent event, byte kind) {
        this.event = event;
        this.kind = kind;
    }

    void fire(List listeners) {
        // Every listener in the given list receives the same event object, in list order.
        for (Iterator i = listeners.iterator(); i.hasNext();) {
            TreeModelListener listener = (TreeModelListener) i.next();
            // Kind 0 means removed and 1 inserted; any other value, 2 included, reaches
            // treeNodesChanged.
            if (kind == 0) {
                listener.treeNodesRemoved(event);
            } else if (kind == 1) {
                listener.treeNodesInserted(event);
            } else {
                listener.treeNodesChanged(event);
            }
        }
    }
}
