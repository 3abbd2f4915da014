/*
 * Mutable inclusive range on X and Y used to limit or test points. The default range runs from
 * -Double.MAX_VALUE to Double.MAX_VALUE, so clampPoint leaves any finite point unchanged and
 * contains accepts it; setX and setY collapse one axis to a single value.
 */
package app.ui.registry;

import java.awt.geom.Point2D;

class BoundingBox {
    private double minX;
    private double maxX;
    private double minY;
    private double maxY;

    public BoundingBox() {
        // -Double.MAX_VALUE to Double.MAX_VALUE gives a range that is unbounded in
        // practice on both axes.
        this(-Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE);
    }

    public BoundingBox(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public double getMinX() {
        return minX;
    }

    public void setMinX(double minX) {
        this.minX = minX;
    }

    public double getMaxX() {
        return maxX;
    }

    public void setMaxX(double maxX) {
        this.maxX = maxX;
    }

    public double getMinY() {
        return minY;
    }

    public void setMinY(double minY) {
        this.minY = minY;
    }

    public double getMaxY() {
        return maxY;
    }

    public void setMaxY(double maxY) {
        this.maxY = maxY;
    }

    /**
     * Changes the given point in place, one axis at a time. Example: with x in 0..10 and y in
     * 0..5, (15, -3) becomes (10, 0); if min exceeds max on an axis, the later min check wins.
     */
    public void clampPoint(Point2D point2D) {
        if (point2D.getX() > getMaxX()) {
            point2D.setLocation(getMaxX(), point2D.getY());
        }
        if (point2D.getX() < getMinX()) {
            point2D.setLocation(getMinX(), point2D.getY());
        }
        if (point2D.getY() > getMaxY()) {
            point2D.setLocation(point2D.getX(), getMaxY());
        }
        if (point2D.getY() < getMinY()) {
            point2D.setLocation(point2D.getX(), getMinY());
        }
    }

    public void setY(double y) {
        setMinY(y);
        setMaxY(y);
    }

    public void setX(double x) {
        setMinX(x);
        setMaxX(x);
    }

    boolean contains(double x, double y) {
        // Bounds are inclusive on both ends; a NaN coordinate fails every comparison and returns
        // false.
        if (getMinX() <= x && x <= getMaxX() && getMinY() <= y && y <= getMaxY()) {
            return true;
        }
        return false;
    }

}
