/* Tests of painting a model through a LayeredRenderer. */
package app.ui.registry;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.*;
import org.junit.jupiter.api.Test;

class LayeredRendererTest {
    @Test
    void paintsLinksThenBoxesInSortKeyOrderBetweenThePainterHooks() {
        LayoutModel model = new LayoutModel();
        LayoutBox a = model.getBox(model.createNode());
        LayoutBox b = model.getBox(model.createNode());
        a.setFrame(0, 0, 20, 20);
        a.setSortKey(2);
        b.setFrame(60, 0, 20, 20);
        b.setSortKey(1);
        b.setBorderColor(Color.BLUE);
        // The link carries one bend at (40, 30), so the green pixel checked there comes from the
        // link line.
        var line = model.getLinkElement(model.createEdge(a.getCurrentItem(), b.getCurrentItem()));
        line.setLineColor(Color.GREEN);
        line.addPoint(40, 30);
        List<Object> calls = new ArrayList<>();
        var renderer = new LayeredRenderer(model);
        renderer.setPainter(new Painter() {
            public void paintBefore(SelectionSource item, Graphics2D graphics) {
                calls.add(item);
            }

            public void paintAfter(SelectionSource item, Graphics2D graphics) {
                calls.add(item.getSortKey());
            }
        });
        BufferedImage image = new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB);
        renderer.paint(image.createGraphics());
        // Boxes are painted in ascending sort key order, b (1) before a (2), each between its
        // paintBefore and paintAfter hooks; the link causes no hook call.
        assertEquals(List.of(b, 1, a, 2), calls);
        // Pixel (10, 10) lies inside a and shows its fill colour, while (60, 5) lies on b's left
        // edge and shows the blue border.
        assertEquals(List.of(Color.GREEN, a.getColor(), Color.BLUE),
                List.of(new Color(image.getRGB(40, 30)), new Color(image.getRGB(10, 10)), new Color(image.getRGB(60, 5))));
    }

    @Test
    void snapLinesOfTheFixedBoxesAreDrawnWhileNodesAreSelected() {
        LayoutModel model = new LayoutModel();
        model.getBox(model.createNode()).setFrame(0, 0, 40, 20);
        model.getBox(model.createNode()).setFrame(0, 50, 40, 30);
        LayoutBox moving = model.getBox(model.createNode());
        moving.setFrame(80, 80, 10, 10);
        BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 100, 100);
        new LayeredRenderer(model).paint(graphics);
        // (35, 30) lies in the gap between the two fixed boxes; with no selection nothing is drawn
        // there.
        assertEquals(Color.WHITE, new Color(image.getRGB(35, 30)));
        model.setSelected(moving.getCurrentItem(), true);
        // Once the third box is selected the other two count as fixed, and their snap line is
        // painted black across the gap.
        new LayeredRenderer(model).paint(graphics);
        assertEquals(Color.BLACK, new Color(image.getRGB(35, 30)));
    }
}
