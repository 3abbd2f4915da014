/*
 * Tests of a click on a node's box: select or toggle on the reduced selection, the canvas's own
 * action first, a click where the action is not allowed, and clicks and entries after one on a
 * nested node.
 */
package app.view.tree;

import static org.junit.jupiter.api.Assertions.*;

import app.reflect.LayoutItem;
import app.ui.registry.ActionContext;
import app.ui.registry.ActionMapBuilder;
import app.ui.registry.LayoutBox;
import app.ui.registry.LayoutModel;
import app.ui.registry.LayoutView;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class NodeActionTest {
    /**
     * Each test gets a fresh root model and view under JUnit's default per-method lifecycle, and
     * every click in a test works on this one view.
     */
    final LayoutModel root = new LayoutModel();
    final LayoutView view = new LayoutView(root);

    /**
     * Builds a NodeAction for the box that item has in its own container and lets it act only
     * where the x it is given is positive. Returns whether the action reached finish; the mouse
     * event sits at (x, 0) with one click and the given id.
     */
    boolean click(LayoutItem item, int x, int id) {
        // A one-element array, since the anonymous subclass can only capture an effectively final
        // local.
        boolean[] finished = {false};
        NodeAction action = new NodeAction(((LayoutModel) item.getContainer()).getBox(item), view) {
            protected boolean isAllowed(LayoutBox box, double x, double y) {
                return x > 0;
            }

            protected void finish() {
                finished[0] = true;
            }
        };
        action.run(new ActionContext(new MouseEvent(new JPanel(), id, 0, 0, x, 0, 1, false)));
        return finished[0];
    }

    @Test
    void clickSelectsMembersOrTogglesAGroupOfTheReducedSelection() {
        TreeNodes nodes = new TreeNodes(root);
        LayoutItem plain = root.createNode();
        LayoutItem c = root.createNode();
        LayoutModel inner = nodes.createChildContainer(c);
        LayoutItem member = inner.createNode();
        LayoutItem g = root.createNode(new LayoutSettings());
        root.setSelected(plain, true);
        // Neither a click on plain nor a press on c reaches finish; the press runs only because
        // the first call gave false.
        assertFalse(click(plain, 5, MouseEvent.MOUSE_CLICKED) || click(c, 5, MouseEvent.MOUSE_PRESSED));
        // Clicking c, which holds a child container, selects c and its member and drops plain from
        // the selection.
        assertTrue(click(c, 5, MouseEvent.MOUSE_CLICKED));
        assertTrue(root.isSelected(c) && inner.isSelected(member) && !root.isSelected(plain));
        // For g, made with LayoutSettings, a click selects it alone and sets its box's state to
        // true.
        assertTrue(click(g, 5, MouseEvent.MOUSE_CLICKED));
        assertTrue(root.isSelected(g) && !root.isSelected(c) && root.getBox(g).getState());
        // At x = -5 isAllowed is false, yet finish is still reached and the state stays true.
        assertTrue(click(g, -5, MouseEvent.MOUSE_CLICKED));
        assertTrue(root.getBox(g).getState());

        boolean[] ran = {false};
        ActionMap map = view.getCanvasComponent().getActionMap();
        map.put(ActionMapBuilder.TOGGLE_ACTION, new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                ran[0] = true;
            }
        });
        // With a TOGGLE_ACTION in the canvas's map the click runs that action, and the state is
        // still true afterwards.
        click(g, 5, MouseEvent.MOUSE_CLICKED);
        assertTrue(ran[0] && root.getBox(g).getState());
    }

    @Test
    void clicksAfterOneOnANestedNodeWorkAndItsEntriesWorkInItsContainer() {
        TreeNodes nodes = new TreeNodes(root);
        LayoutItem p = root.createNode();
        LayoutModel inner = nodes.createChildContainer(p);
        LayoutItem member = inner.createNode();
        LayoutItem q = inner.createNode();
        LayoutItem qMember = nodes.createChildContainer(q).createNode();
        LayoutItem g = root.createNode(new LayoutSettings());
        // The && stops at the first false, so each later click counts only if the one before it
        // finished; the first click is on q, two levels down.
        assertTrue(click(q, 5, MouseEvent.MOUSE_CLICKED) && click(g, 5, MouseEvent.MOUSE_CLICKED) && click(p, 5, MouseEvent.MOUSE_CLICKED));
        assertTrue(((LayoutModel) qMember.getContainer()).isSelected(qMember) && root.getBox(g).getState() && inner.isSelected(member));

        root.clearSelection();
        root.setSelected(q, true);
        ActionMap map = new ActionMapBuilder(view).createActionMap();
        // Both entries take a null event. Starting from member and q, they leave three nodes in
        // inner and none of them is q, so they act in q's container, not in root.
        map.get("Add").actionPerformed(null);
        map.get("Replace").actionPerformed(null);
        assertEquals(3, inner.nodes().size());
        assertFalse(inner.nodes().contains(q));
    }
}
