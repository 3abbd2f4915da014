/*
 * Stand-in for the library's one-axis mover, which cannot be had: sets either coordinate alone.
 */
package U.util;

public interface AxisSetter {
    void setX(double x);

    void setY(double y);
}
