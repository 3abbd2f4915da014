/*
 * Drawing helpers for Graphics2D.
 */
package app.ui.registry;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

final class GraphicsUtil {
    /**
     * Line2D.Double keeps the double coordinates, which Graphics.drawLine would only take as ints.
     */
    static void drawLine(Graphics2D graphics, double x1, double y1, double x2, double y2) {
        graphics.draw(new Line2D.Double(x1, y1, x2, y2));
    }
}
