/*
 * Tests of the entry groups: an add entry adds a default node, a replace entry puts a new node in
 * the captured node's place with its links, and entries are filled once.
 */
package app.ui.registry;

import static org.junit.jupiter.api.Assertions.*;

import app.reflect.LayoutItem;
import app.view.tree.TreeNodes;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ActionMap;

import org.junit.jupiter.api.Test;

class NodeEntryGroupTest {
    @Test
    void entriesAddANodeAndReplaceTheCapturedOneWithItsLinks() {
        LayoutModel model = new LayoutModel();
        TreeNodes nodes = new TreeNodes(model);
        LayoutItem a = model.createNode();
        LayoutItem old = model.createNode();
        model.getBox(old).setLocation(7, 9);
        model.createEdge(a, old);
        model.createEdge(old, a);
        model.createEdge(old, old);
        AddEntryGroup add = new AddEntryGroup(model, nodes, 0);
        add.getEntries();
        assertEquals(1, add.getEntries().size());
        model.setSelected(old, true);
        ActionMap map = new ActionMapBuilder(new LayoutView(model)).createActionMap();
        map.get("Add").actionPerformed(null);
        assertEquals(3, model.nodes().size());

        map.get("Replace").actionPerformed(null);
        LayoutItem fresh = model.itemAt(2);
        assertFalse(model.nodes().contains(old));
        assertEquals(new Point2D.Double(7, 9), model.getBox(fresh).getLocation());
        List out = new ArrayList();
        nodes.linkedNodes(fresh, true).forEachRemaining(out::add);
        nodes.linkedNodes(fresh, false).forEachRemaining(out::add);
        assertEquals(List.of(a, fresh, a), out);
        assertEquals(3, model.edges().size());
    }
}
