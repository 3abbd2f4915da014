/*
 * Something placed at a location that can be read and moved.
 */
package app.ui.registry;

import java.awt.geom.Point2D;

public interface TreeView {
    Point2D getLocation();

    void setLocation(double x, double y);
}
