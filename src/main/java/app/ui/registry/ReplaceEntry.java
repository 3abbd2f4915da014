/*
 * Entry that replaces the node captured by its ReplaceEntryGroup: a new node with the default box
 * (the group gives no other box) takes the old node's location and its links in both directions,
 * and the old node is removed.
 */
package app.ui.registry;

import app.reflect.LayoutItem;

import java.awt.event.ActionEvent;
import java.awt.geom.Point2D;
import java.util.Iterator;

import javax.swing.AbstractAction;

class ReplaceEntry extends AbstractAction {
    private final ReplaceEntryGroup group;

    ReplaceEntry(ReplaceEntryGroup group, LayoutBox box) {
        super("Replace");
        this.group = group;
    }

    public void actionPerformed(ActionEvent event) {
        LayoutModel model = group.model;
        LayoutItem old = ReplaceEntryGroup.nodeOf(group);
        LayoutItem fresh = model.createNode();
        Point2D location = model.getBox(old).getLocation();
        model.getBox(fresh).setLocation(location.getX(), location.getY());
        for (Iterator i = group.treeNodes.linkedNodes(old, true); i.hasNext();) {
            LayoutItem target = (LayoutItem) i.next();
            model.createEdge(fresh, target == old ? fresh : target);
        }
        for (Iterator i = group.treeNodes.linkedNodes(old, false); i.hasNext();) {
            model.createEdge((LayoutItem) i.next(), fresh);
        }
        model.removeNode(old);
    }
}
