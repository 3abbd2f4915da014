/*
 * Paints the parts of a drawing, links and boxes, each with its place in the paint order.
 */
package app.ui.registry;

import java.awt.Graphics2D;

interface LayerPainter {
    void paint(Graphics2D graphics, int sequence, LinkElement link);

    void paint(Graphics2D graphics, int sequence, SelectionSource source);
}
