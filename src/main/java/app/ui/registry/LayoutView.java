/*
 * A view of a LayoutModel drawn on a canvas component through a LayeredRenderer; it registers with
 * its model, which refreshes it through updateView.
 */
package app.ui.registry;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class LayoutView {
    private final LayoutModel model;
    private final JComponent canvas = new JPanel() {
        protected void paintComponent(Graphics graphics) {
            super.paintComponent(graphics);
            new LayeredRenderer(model).paint((Graphics2D) graphics);
        }
    };

    public LayoutView(LayoutModel model) {
        this.model = model;
        model.addView(this);
    }

    public LayoutModel getModel() {
        return model;
    }

    public JComponent getCanvasComponent() {
        return canvas;
    }

    public void updateView() {
        canvas.repaint();
    }
}
