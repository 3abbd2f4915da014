/*
 * Stand-in for the library's port, which cannot be had: a place on a box, with its geometry.
 */
package U.ui;

public class Port {
    private PortGeometry geometry;

    public PortGeometry getGeometry() {
        return geometry;
    }

    public void setGeometry(PortGeometry geometry) {
        this.geometry = geometry;
    }
}
