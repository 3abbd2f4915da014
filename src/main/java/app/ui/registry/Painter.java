/*
 * Declares two paint hooks, paintBefore and paintAfter, each given the item and the Graphics2D to
 * draw on.
 */
package app.ui.registry;

import java.awt.Graphics2D;

public interface Painter {
    void paintBefore(SelectionSource item, Graphics2D graphics);

    void paintAfter(SelectionSource item, Graphics2D graphics);

}
