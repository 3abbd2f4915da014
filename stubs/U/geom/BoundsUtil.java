/*
 * Stand-in for the geometry library's bounds helper, which cannot be had: calculate walks a cursor
 * of nodes from its current entry to its end and returns the smallest rectangle holding all their
 * boxes, or null when the cursor holds none.
 */
package U.geom;

import U.reflect.Cursor;
import app.reflect.LayoutItem;
import app.ui.registry.LayoutBox;
import app.ui.registry.LayoutModel;

import java.awt.geom.Rectangle2D;

public final class BoundsUtil {
    public static Rectangle2D calculate(LayoutModel graph, Cursor items) {
        Rectangle2D bounds = null;
        for (; items.ok(); items.next()) {
            LayoutBox box = graph.getBox((LayoutItem) items.current());
            Rectangle2D rect = new Rectangle2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight());
            if (bounds == null) {
                bounds = rect;
            } else {
                bounds.add(rect);
            }
        }
        return bounds;
    }
}
