/*
 * Walks an item's links in the order they were attached and returns the node at the other end of
 * each outgoing link (a self loop counts as outgoing) or of each incoming link.
 */
package app.view.tree;

import app.reflect.LayoutItem;
import app.reflect.LayoutLink;

class LinkedNodeIterator extends NodeIterator {
    private final LayoutItem item;
    private final boolean outgoing;

    LinkedNodeIterator(TreeNodes treeNodes, LayoutItem item, boolean outgoing) {
        super(treeNodes, item);
        this.item = item;
        this.outgoing = outgoing;
    }

    LayoutLink startOf(LayoutItem item) {
        return item.getFirstLink();
    }

    LayoutLink advanceFrom(LayoutLink link) {
        return link.next(item);
    }

    void fetchNext() {
        while (cursor != null && (cursor.getSource() == item) != outgoing) {
            cursor = advanceFrom(cursor);
        }
        found = cursor != null;
        if (found) {
            lastReturned = cursor;
            current = cursor.opposite(item);
            cursor = advanceFrom(cursor);
        }
    }
}
