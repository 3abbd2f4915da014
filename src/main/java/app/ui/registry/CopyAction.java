/*
 * Swing action labelled "Copy" that stays enabled only while the selection is non-empty, following
 * the "selectionEmpty" property. When run, it copies the selection and stores the selection's
 * top-left corner on the paste action as its paste location.
 */
package app.ui.registry;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;

final class CopyAction extends AbstractAction implements PropertyChangeListener {
    private final ClipboardSupport clipboardSupport;

    CopyAction(final ClipboardSupport clipboardSupport) {
        super("Copy");
        this.clipboardSupport = clipboardSupport;
        setEnabled(!clipboardSupport.isSelectionEmpty());
        clipboardSupport.addSelectionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        LayoutModel graph = clipboardSupport.getGraph();
        // Copying and the bounds calculation run between beginUpdate and endUpdate; views are
        // refreshed only after the bracket closes.
        graph.beginUpdate();
        U.reflect.ItemCursor selection = graph.getSelection();
        clipboardSupport.copyToClipboard(graph, selection);
        // The cursor is rewound to the first item so the bounds pass starts at the beginning,
        // whatever position copyToClipboard left it in.
        selection.toFirst();
        Rectangle2D bounds = U.geom.BoundsUtil.calculate(graph, selection);
        clipboardSupport.getPasteAction().putValue("PASTE_LOCATION", clipboardSupport.createLocation(bounds.getX(), bounds.getY()));
        graph.endUpdate();
        graph.updateViews();
    }

    public void propertyChange(PropertyChangeEvent changeEvent) {
        if (changeEvent.getPropertyName().equals("selectionEmpty")) {
            // Enabled exactly when the new value is FALSE, meaning the selection is not empty; a
            // null new value would throw NullPointerException here.
            setEnabled(changeEvent.getNewValue().equals(Boolean.FALSE));
        }
    }

}
