/*
 * Forwards both LayerPainter paint calls to the LayeredRenderer, links to paintLink and items to
 * paintItem, and ignores the sequence argument.
 */
package app.ui.registry;

import java.awt.Graphics2D;

final class PaintDelegate implements LayerPainter {
    private final LayeredRenderer renderer;

    PaintDelegate(final LayeredRenderer renderer) {
        this.renderer = renderer;
    }

    public void paint(Graphics2D graphics, int sequence, LinkElement link) {
        renderer.paintLink(graphics, link);
    }

    public void paint(Graphics2D graphics, int sequence, SelectionSource source) {
        renderer.paintItem(graphics, source);
    }

}
