/*
 * Copy and paste for a model. Its copy action, a CopyAction, follows the model's "selectionEmpty"
 * property and puts copies of the selected boxes on the clipboard, a model of its own. Its paste
 * action, enabled after the first copy, adds new copies of them to the model in one update, moved
 * so that their top-left corner lands on the action's PASTE_LOCATION.
 */
package app.ui.registry;

import U.geom.BoundsUtil;
import U.reflect.ItemCursor;
import app.reflect.LayoutItem;

import java.awt.event.ActionEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class ClipboardSupport {
    private final LayoutModel graph;
    private final Action copyAction;
    private final Action pasteAction = new AbstractAction("Paste") {
        public void actionPerformed(ActionEvent e) {
            paste((Point2D) getValue("PASTE_LOCATION"));
        }
    };
    private LayoutModel clipboard;

    public ClipboardSupport(LayoutModel graph) {
        this.graph = graph;
        pasteAction.setEnabled(false);
        copyAction = new CopyAction(this);
    }

    public LayoutModel getGraph() {
        return graph;
    }

    public Action getCopyAction() {
        return copyAction;
    }

    public Action getPasteAction() {
        return pasteAction;
    }

    boolean isSelectionEmpty() {
        return graph.isSelectionEmpty();
    }

    void addSelectionListener(PropertyChangeListener listener) {
        graph.addPropertyChangeListener(listener);
    }

    void copyToClipboard(LayoutModel graph, ItemCursor items) {
        clipboard = new LayoutModel();
        for (; items.ok(); items.next()) {
            LayoutBox box = graph.getBox((LayoutItem) items.current());
            clipboard.createNode(box.createCopy(box));
        }
        pasteAction.setEnabled(true);
    }

    Object createLocation(double x, double y) {
        return new Point2D.Double(x, y);
    }

    private void paste(Point2D location) {
        Rectangle2D from = BoundsUtil.calculate(clipboard, new ItemCursor(clipboard.nodes()));
        graph.beginUpdate();
        for (Iterator i = clipboard.nodes().iterator(); i.hasNext();) {
            LayoutBox box = clipboard.getBox((LayoutItem) i.next());
            LayoutBox copy = box.createCopy(box);
            copy.setLocation(box.getX() - from.getX() + location.getX(), box.getY() - from.getY() + location.getY());
            graph.createNode(copy);
        }
        graph.endUpdate();
        graph.updateViews();
    }
}
