/* Tests of the undo and redo of node and link edits through the model. */
package app.ui.registry;

import static org.junit.jupiter.api.Assertions.*;

import app.reflect.LayoutItem;
import app.reflect.LayoutLink;
import java.util.List;
import org.junit.jupiter.api.Test;

class CompositeEditActionTest {
    @Test
    void insertEditsAndCompositesUndoAndRedoThroughTheModel() {
        LayoutModel model = new LayoutModel();
        LayoutItem a = model.createNode();
        LayoutItem b = model.createNode();
        LayoutLink link = model.createEdge(a, b);
        // Removing a also removes its link; undo brings both back, and redo removes them again.
        model.removeNode(a);
        model.undo();
        assertTrue(model.nodes().contains(a) && model.edges().contains(link));
        model.redo();
        assertEquals(List.of(b), model.nodes());
        model.undo();
        // Nested beginUpdate and endUpdate calls fold all three edits into one undo step, so a
        // single undo removes c and restores b and the link.
        model.beginUpdate();
        LayoutItem c = model.createNode();
        model.beginUpdate();
        model.removeNode(b);
        model.endUpdate();
        model.removeNode(c);
        model.endUpdate();
        model.undo();
        assertEquals(List.of(a, b), model.nodes());
        assertTrue(model.edges().contains(link));
        model.redo();
        assertEquals(List.of(a), model.nodes());
        // The first undo reverts the grouped step again, and the second undoes the createEdge
        // edit, so the link is gone.
        model.undo();
        model.undo();
        assertFalse(model.edges().contains(link));
        // A new edit after undo discards the redo history, so the following redo does not bring
        // the link back.
        model.createNode();
        model.redo();
        assertFalse(model.edges().contains(link));
    }
}
