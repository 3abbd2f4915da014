/*
 * Paints one snap line on a view: getBounds is the region to repaint and paint draws the line.
 */
package app.ui.registry;

import java.awt.Graphics2D;
import java.awt.Rectangle;

interface SnapPainter {
    Rectangle getBounds();

    void paint(Graphics2D graphics);
}
