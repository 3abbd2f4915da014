/*
 * Insets with double values, given in the order top, right, bottom, left, or taken from an
 * java.awt.Insets.
 */
package app.util.geom;

import java.awt.Insets;

public class Margins {
    public double top;
    public double right;
    public double bottom;
    public double left;

    public Margins(double top, double right, double bottom, double left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    public Margins(Insets insets) {
        this(insets.top, insets.right, insets.bottom, insets.left);
    }
}
