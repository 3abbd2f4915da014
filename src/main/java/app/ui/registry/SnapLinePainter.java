/*
 * Paints a snap line for the area it was made for, through the line's own computeBounds and
 * paintLine.
 */
package app.ui.registry;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

class SnapLinePainter implements SnapPainter {
    private final SnapLine line;
    private final Rectangle2D area;

    SnapLinePainter(SnapLine line, Rectangle2D area) {
        this.line = line;
        this.area = area;
    }

    public Rectangle getBounds() {
        return line.computeBounds(area);
    }

    public void paint(Graphics2D graphics) {
        line.paintLine(graphics, area);
    }
}
