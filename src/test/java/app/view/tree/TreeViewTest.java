/*
 * Tests of the tree model of a model's nesting: what a JTree shows, the events its listeners hear,
 * subtree removal and the walk over a node's links.
 */
package app.view.tree;

import static org.junit.jupiter.api.Assertions.*;

import app.reflect.LayoutItem;
import app.reflect.LayoutItemList;
import app.ui.registry.LayoutBox;
import app.ui.registry.LayoutModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.jupiter.api.Test;

class TreeViewTest {
    final LayoutModel root = new LayoutModel();
    final TreeNodes nodes = new TreeNodes(root);
    /**
     * One line per event: the kind, the parent's label or root, the child indices, and the
     * parent's child count as the view reports it while the listener runs.
     */
    final List<String> log = new ArrayList<>();
    TreeView view;

    /**
     * The label goes on the box before the node enters the model, so the insert event already sees
     * it.
     */
    static LayoutItem node(LayoutModel model, String label, LayoutBox box) {
        box.setLabel(label);
        return model.createNode(box);
    }

    static LayoutItem node(LayoutModel model, String label) {
        return node(model, label, new LayoutBox());
    }

    void open(boolean sorted) {
        // The view is made after the nodes a test sets up, so only later changes reach the log.
        view = new TreeView(nodes, sorted);
        view.addTreeModelListener(new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent e) { record("chg ", e); }
            public void treeNodesInserted(TreeModelEvent e) { record("ins ", e); }
            public void treeNodesRemoved(TreeModelEvent e) { record("rem ", e); }
            public void treeStructureChanged(TreeModelEvent e) { record("str ", e); }
        });
    }

    void record(String kind, TreeModelEvent e) {
        Object parent = e.getTreePath().getLastPathComponent();
        // The root model is its own tree node; any other parent is an item whose label is read
        // from the container that holds it. For example "ins root[3]4" is an insert at index 3
        // under root, which then has 4 children.
        LayoutItem item = parent == root ? null : (LayoutItem) parent;
        String name = item == null ? "root" : ((LayoutModel) item.getContainer()).getLabel(item);
        log.add(kind + name + Arrays.toString(e.getChildIndices()) + view.getChildCount(parent));
    }

    @Test
    void jTreeRowsShowTheNodesLabels() {
        LayoutItem x = node(nodes.createChildContainer(node(root, "c")), "x");
        open(false);
        JTree tree = new JTree(view);
        tree.setCellRenderer(new RootLabelRenderer());
        // Row 1 is c; expanding it puts x on row 2, the row the renderer is asked for.
        tree.expandRow(1);
        assertEquals("x", ((JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, x, false, false, true, 2, false)).getText());
    }

    @Test
    void jTreeShowsTheNestingAndListenersHearEachChange() {
        LayoutItem a = node(root, "a");
        LayoutItem g = node(root, "g", new LayoutSettings());
        LayoutItem c = node(root, "c");
        LayoutItem x = node(nodes.createChildContainer(c), "x");
        open(false);
        JTree tree = new JTree(view);
        tree.setCellRenderer(new RootLabelRenderer());
        // Rows run root, a, g, c, x once c, on row 3, is opened; g is a group node but still a
        // leaf, having no child container yet.
        tree.expandRow(3);
        assertEquals(5, tree.getRowCount());
        assertSame(x, tree.getPathForRow(4).getLastPathComponent());
        assertEquals("Root", ((JLabel) tree.getCellRenderer().getTreeCellRendererComponent(
                tree, root, false, true, false, 0, false)).getText());
        assertTrue(nodes.isGroupNode(g) && view.isLeaf(g));

        LayoutItem b = node(root, "b");
        root.setLabel(a, "z");
        root.removeNode(a);
        LayoutModel members = nodes.createChildContainer(g);
        LayoutItemList moved = new LayoutItemList(g);
        moved.add(b);
        moved.add(c);
        // Moving b and c takes them out of root from the highest index down (b at 2, then c at 1)
        // and inserts them into g in list order. It then reports c's child x as inserted under c.
        nodes.moveTo(moved, members);
        // Inside the batch, two inserts and a relabel give one structure change on root, which
        // then holds g, d and e.
        root.beginUpdate();
        node(root, "d");
        node(root, "e");
        root.setLabel(g, "h");
        root.endUpdate();
        assertEquals(List.of("ins root[3]4", "chg root[0]4", "rem root[0]3", "rem root[2]2",
                "rem root[1]1", "ins g[0]1", "ins g[1]2", "ins c[0]1", "str root[]3"), log);
        assertEquals(List.of(b, c), List.of(view.getChild(g, 0), view.getChild(g, 1)));
    }

    @Test
    void sortedViewOrdersByLabelCaseSensitivelyAndMovesARelabelledNode() {
        LayoutItem c = node(root, "c");
        node(root, "b");
        open(true);
        // With a, b and c present, the relabelled c leaves index 2 and comes back at 0, because
        // "Zeta" sorts before lowercase letters: 'Z' is 0x5A and 'a' is 0x61.
        node(root, "a");
        root.setLabel(c, "Zeta");
        assertEquals(List.of("ins root[0]3", "rem root[2]2", "ins root[0]3"), log);
        assertSame(c, view.getChild(root, 0));
    }

    @Test
    void batchesCollapseAtTheCommonContainerOrReplayTheirOnlyEvent() {
        LayoutItem h = node(root, "h");
        LayoutModel inner = nodes.createChildContainer(node(nodes.createChildContainer(h), "k"));
        open(false);
        // The nested begin/end pairs report once, at the outer end: two inserts under k come out
        // as one structure change on h.
        root.beginUpdate();
        root.beginUpdate();
        node(inner, "x");
        root.endUpdate();
        node(inner, "y");
        root.endUpdate();
        // A batch with a single change replays it as it is: z lands at index 2 of k, which then
        // has 3 children.
        root.beginUpdate();
        node(inner, "z");
        root.endUpdate();
        // A batch of 501 inserts is reported as one structure change on root.
        root.beginUpdate();
        for (int i = 0; i < 501; i++) {
            node(inner, "n");
        }
        root.endUpdate();
        assertEquals(List.of("str h[]1", "ins k[2]3", "str root[]1"), log);
    }

    @Test
    void removingANodeRemovesItsSubtreeDeepestFirst() {
        LayoutItem c = node(root, "c");
        LayoutModel inner = nodes.createChildContainer(c);
        node(nodes.createChildContainer(node(inner, "x")), "y");
        open(false);
        // Events run from the deepest level up: y leaves x, x leaves c, then c leaves root, and
        // each parent reports 0 children by then.
        root.removeNode(c);
        assertEquals(List.of("rem x[0]0", "rem c[0]0", "rem root[0]0"), log);
        assertTrue(inner.nodes().isEmpty());
    }

    @Test
    void linkedNodesWalkOneDirectionAndFailFast() {
        LayoutItem a = node(root, "a");
        LayoutItem b = node(root, "b");
        // Links a to b, b to a, and a to itself.
        root.createEdge(a, b);
        root.createEdge(b, a);
        root.createEdge(a, a);
        List out = new ArrayList();
        // With true the walk gives b and then a; with false it gives only b.
        nodes.linkedNodes(a, true).forEachRemaining(out::add);
        assertEquals(List.of(b, a), out);
        Iterator in = nodes.linkedNodes(a, false);
        // Calling hasNext twice does not move the walk on.
        assertTrue(in.hasNext() && in.hasNext());
        assertSame(b, in.next());
        assertThrows(UnsupportedOperationException.class, in::remove);
        assertThrows(NoSuchElementException.class, in::next);
        in = nodes.linkedNodes(a, false);
        // Removing b after the iterator is made makes even hasNext throw.
        root.removeNode(b);
        assertThrows(ConcurrentModificationException.class, in::hasNext);
    }
}
