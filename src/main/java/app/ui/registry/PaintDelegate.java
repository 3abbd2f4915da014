/*
 * Forwards both LayerPainter paint calls to the LayeredRenderer, links to paintLink and items to
 * paintItem, and ignores the sequence argument.
 */
package app.ui.registry;

import java.awt.Graphics2D;

final class PaintDelegate implements LayerPainter {
    private final LayeredRenderer outer;

    PaintDelegate(final LayeredRenderer outer) {
        this.outer = outer;
    }

    public void paint(Graphics2D graphics, int sequence, LinkElement link) {
        outer.paintLink(graphics, link);
    }

    public void paint(Graphics2D graphics, int sequence, SelectionSource source) {
        outer.paintItem(graphics, source);
    }

}
