/*
 * Sets one coordinate of a TreeView's location and keeps the other as getLocation reports it at
 * the time of the call.
 */
package app.ui.registry;

final class PositionAxisSetter implements U.util.AxisSetter {
    private final TreeView target;

    PositionAxisSetter(final TreeView target) {
        this.target = target;
    }

    public void setX(double x) {
        target.setLocation(x, target.getLocation().getY());
    }

    public void setY(double y) {
        target.setLocation(target.getLocation().getX(), y);
    }

}
