/* Tests of the snap lines of fixed boxes and of an extended line's bounds and painting. */
package app.ui.registry;

import static org.junit.jupiter.api.Assertions.*;

import U.geom.PlanarPoint;
import U.util.SnapUtil;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.*;
import org.junit.jupiter.api.Test;

class FixedSnapLineCreatorTest {
    static final List<Double> ALL = List.of(35.0, 110.0, -30.0, 120.0, -45.0, 37.5);
    /**
     * Receives the lines that createFixedSnapLines also reports as segments; for the reference
     * pair of boxes it holds only the first line.
     */
    List segments = new ArrayList();
    SnapOptions options = new SnapOptions();
    List<SnapLine> lines;

    /**
     * Both boxes are 40 wide; only their positions and heights vary between cases.
     */
    static LayoutModel model(double x1, double y1, double h1, double x2, double y2, double h2) {
        LayoutModel model = new LayoutModel();
        model.getBox(model.createNode()).setFrame(x1, y1, 40, h1);
        model.getBox(model.createNode()).setFrame(x2, y2, 40, h2);
        return model;
    }

    /**
     * Each run fills a fresh list and keeps it in lines, so later asserts can inspect the keys and
     * types of the lines just produced.
     */
    List<Double> at(LayoutModel model) {
        options.createFixedSnapLines(model, lines = new ArrayList<>(), segments);
        return lines.stream().map(SnapLine::getPosition).toList();
    }

    @Test
    void twoFixedBoxesGiveGapExtendedLinesAndCentrePoints() {
        // The reference pair gives six lines, and the third is an ExtendedSnapLine.
        assertEquals(ALL, at(model(0, 0, 20, 10, 50, 30)));
        assertInstanceOf(ExtendedSnapLine.class, lines.get(2));
        assertEquals(List.of(lines.get(0)), segments);

        SnapLine extended = new ExtendedSnapLine((byte) 0, (byte) 1, new PlanarPoint(130, 60), 0, 0, null, 0, 50, 20, 80);
        // With the line's arguments and the given rectangle, the painter bounds come out as (32,
        // 0, 118, 100).
        var painter = extended.createPainter(new Rectangle2D.Double(100, 40, 10, 10));
        assertEquals(new Rectangle(32, 0, 118, 100), painter.getBounds());
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
        painter.paint(image.createGraphics());
        // The ARGB image starts fully transparent with every pixel 0, so a non-zero AND of the
        // four pixels means each one was painted.
        assertNotEquals(0, image.getRGB(90, 80) & image.getRGB(90, 40) & image.getRGB(52, 30) & image.getRGB(52, 60));
        assertEquals(0, image.getRGB(90, 60));
    }

    @Test
    void orderSelectionRangeAndOptionsDecideTheLines() {
        LayoutModel model = model(10, 50, 30, 0, 0, 20);
        assertEquals(ALL, at(model));
        assertEquals(SnapUtil.getSnapKey(model.itemAt(0), false), lines.get(1).key);
        assertEquals(SnapUtil.getSnapKey(model.itemAt(0), model.itemAt(1), false), lines.get(5).key);
        // A selected box is no longer fixed, so the pair yields no lines.
        model.setSelected(model.itemAt(1), true);
        assertEquals(List.of(), at(model));
        assertEquals(ALL, at(model(0, 0, 20, 30, 50, 30)));
        assertEquals(List.of(), at(model(0, 0, 20, 31, 50, 30)));
        assertEquals(List.of(), at(model(0, 0, 20, 0, 10, 30)));
        options.centerSnap = false;
        // Turning off centerSnap drops the last three positions, and turning off segmentSnap
        // instead drops the first three.
        assertEquals(ALL.subList(0, 3), at(model(0, 0, 20, 10, 50, 30)));
        options.centerSnap = true;
        options.segmentSnap = false;
        assertEquals(ALL.subList(3, 6), at(model(0, 0, 20, 10, 50, 30)));
    }
}
