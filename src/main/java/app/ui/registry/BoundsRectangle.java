/*
 * A Rectangle2D whose position and size are read from a SelectionSource on every call, so it
 * follows the item without being updated. setRect ignores its input, outcode always returns 0,
 * isEmpty always reports false whatever the size, and createIntersection and createUnion return
 * null rather than a rectangle.
 */
package app.ui.registry;

import java.awt.geom.Rectangle2D;

final class BoundsRectangle extends Rectangle2D {
    private final SelectionSource owner;

    protected BoundsRectangle(SelectionSource source) {
        owner = source;
    }

    public Rectangle2D createIntersection(Rectangle2D rectangle2D) {
        return null;
    }

    public Rectangle2D createUnion(Rectangle2D rectangle2D) {
        return null;
    }

    public int outcode(double newX, double newY) {
        return 0;
    }

    public void setRect(double newX, double newY, double newWidth, double newHeight) {
    }

    public double getHeight() {
        return owner.getHeight();
    }

    public double getWidth() {
        return owner.getWidth();
    }

    public double getX() {
        return owner.getX();
    }

    public double getY() {
        return owner.getY();
    }

    public boolean isEmpty() {
        return false;
    }

}
