/* Tests of the box helpers. */
package app.ui.registry;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import org.junit.jupiter.api.Test;

class BoundingBoxTest {
    /**
     * clampPoint moves the point in place, so the helper wraps the coordinates in a point and
     * returns that same point.
     */
    static Point2D clamp(BoundingBox range, double x, double y) {
        Point2D point = new Point2D.Double(x, y);
        range.clampPoint(point);
        return point;
    }

    @Test
    void boxHelpersDoWhatTheirCommentsSay() {
        // The clamp of (15, −3) to (10, 0) shows the arguments as min x, max x, min y, max y;
        // contains includes the edges, as (10, 5) is inside.
        BoundingBox range = new BoundingBox(0, 10, 0, 5);
        assertEquals(new Point2D.Double(10, 0), clamp(range, 15, -3));
        assertTrue(range.contains(10, 5));
        assertFalse(range.contains(5, -1));
        // After setY(2), a y of 4 comes back as 2, so y is pinned to 2.
        range.setY(2);
        assertEquals(new Point2D.Double(3, 2), clamp(range, 3, 4));
        // A default box limits neither axis, so even ±1e300 is inside.
        assertTrue(new BoundingBox().contains(-1e300, 1e300));

        LayoutModel model = new LayoutModel();
        LayoutBox box = model.getBox(model.createNode());
        // The BoundsRectangle follows the box, so it reflects the x, size and y set after its
        // creation: (7, 8, 3, 4).
        Rectangle2D bounds = new BoundsRectangle(box);
        new PositionAxisSetter(box).setX(7);
        box.setSize(3, 4);
        new PositionAxisSetter(box).setY(8);
        assertEquals(new Rectangle2D.Double(7, 8, 3, 4), bounds);

        var toggle = new BooleanSwitchAction(box, false);
        toggle.activate();
        assertTrue(box.getState());
        toggle.deactivate();
        assertFalse(box.getState());

        // The adapter writes and reads the model's selection; a newly created, unselected node
        // reads false.
        var flags = new SelectionFlagAdapter(model);
        flags.setSelected(box.getCurrentItem(), true);
        assertTrue(model.isSelected(box.getCurrentItem()) && flags.getBool(box.getCurrentItem()));
        assertFalse(flags.getBool(model.createNode()));
    }

    @Test
    void laterMinWinsAndNaNIsOutside() {
        // With min above max, the min applied last wins: x 5 is cut to max 0 and then raised to
        // min 10, and y 3 is cut to max 2 and then raised to min 4, giving (10, 4).
        assertEquals(new Point2D.Double(10, 4), clamp(new BoundingBox(10, 0, 4, 2), 5, 3));
        // Any comparison with NaN is false, so a NaN coordinate is never inside, even for the
        // unbounded box.
        assertFalse(new BoundingBox().contains(Double.NaN, 0));
    }
}
