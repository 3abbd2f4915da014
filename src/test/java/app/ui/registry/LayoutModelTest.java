/*
 * Tests of the core model: nodes with boxes, links, labels, selection events, removal and
 * re-insertion through the GraphEditor calls, and the nesting of TreeNodes.
 */
package app.ui.registry;

import static org.junit.jupiter.api.Assertions.*;

import app.reflect.LayoutItem;
import app.reflect.LayoutLink;
import app.view.tree.TreeNodes;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class LayoutModelTest {
    @Test
    void buildsAModelOfBoxesAndLinks() {
        LayoutModel model = new LayoutModel();
        // The default node size applies to nodes created afterwards, so b is 40 wide.
        model.getRealizerDefaults().getNodeRealizer().setSize(40, 20);
        LayoutItem a = model.createNode();
        LayoutItem b = model.createNode();
        LayoutLink link = model.createEdge(a, b);
        model.setLabel(a, "a");
        model.getLinkElement(link).addPoint(5, 5);

        assertEquals(List.of(a, b), model.nodes());
        assertEquals(40, model.getBox(b).getWidth());
        assertNotSame(model.getBox(a), model.getBox(b));
        // Each node gets its own box, and that box reports its node as the current item.
        assertSame(a, model.getBox(a).getCurrentItem());
        assertEquals("a", model.getLabel(a));
        assertSame(link, a.getFirstLink());
        assertSame(b, model.getTarget(link));
        assertEquals(1, model.getLinkElement(link).getPoints().size());
        assertSame(b, model.itemAt(1));
    }

    @Test
    void removedNodesGetTheirLinksBackOnceBothEndsArePresent() {
        LayoutModel model = new LayoutModel();
        LayoutItem a = model.createNode();
        LayoutItem b = model.createNode();
        LayoutItem c = model.createNode();
        LayoutLink ab = model.createEdge(a, b);
        LayoutLink ac = model.createEdge(a, c);
        // Removing a removes both of its links and clears b's link chain.
        model.removeNode(a);
        assertNull(b.getFirstLink());
        assertTrue(model.edges().isEmpty());
        // toggle flips presence: c is taken out and a goes back in, but only ab returns, because
        // ac still lacks its end c.
        model.toggle(c);
        model.toggle(a);
        assertTrue(model.nodes().contains(a));
        assertEquals(List.of(ab), model.edges());
        assertSame(ab, a.getFirstLink());
        assertNull(ab.next(a));
        // Putting c back restores ac, after ab both in edges() and in a's link chain.
        model.toggle(c);
        assertEquals(List.of(ab, ac), model.edges());
        assertSame(ac, ab.next(a));
        // Toggling a link removes only that link.
        model.toggle(ab);
        assertEquals(List.of(ac), model.edges());
    }

    @Test
    void selectionEmptyIsAnnouncedOnlyWhenItFlips() {
        LayoutModel model = new LayoutModel();
        LayoutItem a = model.createNode();
        LayoutItem b = model.createNode();
        List<Object> values = new ArrayList<>();
        // The listener records every property change, so the two expected entries show that no
        // other event fired.
        model.addPropertyChangeListener(e -> values.add(e.getPropertyName() + "=" + e.getNewValue()));
        model.setSelected(a, true);
        model.setSelected(b, true);
        // Removing a leaves b selected, so the selection stays non-empty and nothing is announced.
        model.removeNode(a);
        model.clearSelection();
        assertEquals(List.of("selectionEmpty=false", "selectionEmpty=true"), values);
        assertTrue(model.isSelectionEmpty());
    }

    @Test
    void pathsLeadThroughOwnersAndAnUndoneRemovalBringsTheMembersBack() {
        LayoutModel root = new LayoutModel();
        TreeNodes nodes = new TreeNodes(root);
        LayoutItem folder = root.createNode();
        LayoutModel inner = nodes.createChildContainer(folder);
        LayoutItem member = inner.createNode();
        LayoutItem deeper = nodes.createChildContainer(member).createNode();

        // find reaches the TreeNodes of the whole tree from a child container.
        assertSame(nodes, TreeNodes.find(inner));
        // A path lists root followed by the owner nodes above the item, not the nested models;
        // passing true appends the node itself.
        assertArrayEquals(new Object[] {root}, nodes.getPathToRoot(folder));
        assertArrayEquals(new Object[] {root, folder}, nodes.getPathToRoot(member));
        assertArrayEquals(new Object[] {root, folder}, nodes.getPathToRoot(inner));
        assertArrayEquals(new Object[] {root, folder, member}, nodes.getPathToRoot(member, true));
        // commonContainer gives the innermost model enclosing both arguments.
        assertSame(inner, nodes.commonContainer(deeper.getContainer(), inner));
        assertSame(root, nodes.commonContainer(inner, root));
        assertTrue(nodes.handles(inner));
        assertFalse(nodes.handles(new LayoutModel()));

        // Removing folder empties inner, and undo brings back member and the contents of its own
        // child container.
        root.removeNode(folder);
        assertTrue(inner.nodes().isEmpty());
        root.undo();
        assertEquals(List.of(member), inner.nodes());
        assertEquals(List.of(deeper), ((LayoutModel) nodes.getChildContainer(member)).nodes());
    }
}
