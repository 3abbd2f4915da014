/*
 * Stand-in for the library's port geometry, which cannot be had: offset from the node's centre and
 * size.
 */
package U.ui;

import java.awt.Dimension;
import java.awt.geom.Point2D;

public class PortGeometry {
    private final Point2D location;
    private final Dimension size;

    public PortGeometry(Point2D location, Dimension size) {
        this.location = location;
        this.size = size;
    }

    public Point2D getLocation() {
        return location;
    }

    public Dimension getSize() {
        return size;
    }
}
