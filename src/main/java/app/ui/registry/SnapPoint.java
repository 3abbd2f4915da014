/*
 * A snap line that marks a single position, such as where a centre snaps to: it measures no
 * range, so its start and end both sit at its position.
 */
package app.ui.registry;

import U.geom.PlanarPoint;

class SnapPoint extends SnapLine {
    SnapPoint(byte orientation, byte anchor, PlanarPoint point, double lineStart, double lineEnd, Object key, double weight) {
        super(orientation, anchor, point, lineStart, lineEnd, key, weight, orientation == 0 ? point.y : point.x, orientation == 0 ? point.y : point.x);
    }
}
