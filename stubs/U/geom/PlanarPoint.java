/*
 * Stand-in for the geometry library's point, which cannot be had: a fixed x and y.
 */
package U.geom;

public class PlanarPoint {
    public final double x;
    public final double y;

    public PlanarPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
