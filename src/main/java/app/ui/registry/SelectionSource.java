/*
 * The drawable state of a box: bounds, fill colour, an on/off state and a sort key. The static
 * flag alternateFlow starts false.
 */
package app.ui.registry;

import java.awt.Color;
import java.awt.geom.Point2D;

public class SelectionSource implements TreeView {
    /**
     * Static, so a single value is shared by every instance rather than held per box.
     */
    public static boolean alternateFlow;

    protected double x;
    protected double y;
    /**
     * A new box sits at (0, 0) with a 30 by 30 size and an amber fill.
     */
    protected double width = 30.0;
    protected double height = 30.0;
    private Color color = new Color(255, 204, 0);
    private boolean state;
    private Object sortKey;

    public SelectionSource() {
    }

    /**
     * Copies the frame through setFrame, and copies the colour, state and sort key by reference,
     * so both boxes share the same sort key object.
     */
    public SelectionSource(SelectionSource source) {
        setFrame(source.x, source.y, source.width, source.height);
        color = source.color;
        state = source.state;
        sortKey = source.sortKey;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    /**
     * The one writer of all four geometry fields. setSize, setLocation and the copy constructor
     * all go through it, so a subclass that overrides it sees every change.
     */
    public void setFrame(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Keeps the location. For example, a 30 by 30 box at (5, 5) becomes the frame (5, 5, 40, 20)
     * after setSize(40, 20).
     */
    public void setSize(double width, double height) {
        setFrame(x, y, width, height);
    }

    /**
     * Returns a new point on each call, so changing the point does not move the box.
     */
    public Point2D getLocation() {
        return new Point2D.Double(x, y);
    }

    public void setLocation(double x, double y) {
        setFrame(x, y, width, height);
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public Object getSortKey() {
        return sortKey;
    }

    public void setSortKey(Object sortKey) {
        this.sortKey = sortKey;
    }
}
