/* Tests of copy and paste of a model's selected nodes. */
package app.ui.registry;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;
import javax.swing.Action;
import org.junit.jupiter.api.Test;

class ClipboardSupportTest {
    @Test
    void copiesTheSelectionAndPastesCopiesAtTheLocation() {
        LayoutModel model = new LayoutModel();
        model.getBox(model.createNode()).setLocation(10, 20);
        model.getBox(model.createNode()).setLocation(50, 60);
        ClipboardSupport clipboard = new ClipboardSupport(model);
        Action copy = clipboard.getCopyAction();
        Action paste = clipboard.getPasteAction();
        // With nothing selected and nothing copied, both actions start disabled.
        assertFalse(copy.isEnabled() || paste.isEnabled());
        model.setSelected(model.itemAt(0), true);
        model.setSelected(model.itemAt(1), true);
        assertTrue(copy.isEnabled());
        // Copying two selected nodes enables paste and sets PASTE_LOCATION to (10, 20), which is
        // both the first box's location and the minimum of the two.
        copy.actionPerformed(null);
        assertTrue(paste.isEnabled());
        assertEquals(new Point2D.Double(10, 20), paste.getValue("PASTE_LOCATION"));
        // Moving the original after copying does not change what is pasted, since each paste
        // places the copied layout at PASTE_LOCATION.
        model.getBox(model.itemAt(0)).setLocation(0, 0);
        paste.putValue("PASTE_LOCATION", new Point2D.Double(100, 100));
        paste.actionPerformed(null);
        paste.actionPerformed(null);
        // Two pastes add items 2–3 and 4–5; item 5 keeps its offset from the copied origin: 100 +
        // (50 − 10) = 140 and 100 + (60 − 20) = 140.
        assertEquals(new Point2D.Double(100, 100), model.getBox(model.itemAt(2)).getLocation());
        assertEquals(new Point2D.Double(140, 140), model.getBox(model.itemAt(5)).getLocation());
        assertNotSame(model.getBox(model.itemAt(3)), model.getBox(model.itemAt(5)));
        // Undo takes back only the second paste, so the six nodes drop to four.
        model.undo();
        assertEquals(4, model.nodes().size());
        model.clearSelection();
        assertFalse(copy.isEnabled());
    }
}
