/*
 * A line that moved items snap to: its orientation (0 horizontal, 1 vertical), the side it is
 * anchored to, the point it passes through, its extent from lineStart to lineEnd, the key and
 * weight that name and rank it, and the range from start to end that it measures. Its position is
 * the point's y for a horizontal line and the point's x for a vertical one. It bounds and paints
 * itself as the line at its position across its extent, whatever the area.
 */
package app.ui.registry;

import U.geom.PlanarPoint;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

class SnapLine {
    private final byte orientation;
    private final byte anchor;
    private final PlanarPoint point;
    final double lineStart;
    final double lineEnd;
    final Object key;
    final double weight;
    final double start;
    final double end;

    public SnapLine(byte orientation, byte anchor, PlanarPoint point, double lineStart, double lineEnd, Object key, double weight, double start, double end) {
        this.orientation = orientation;
        this.anchor = anchor;
        this.point = point;
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
        this.key = key;
        this.weight = weight;
        this.start = start;
        this.end = end;
    }

    public byte getOrientation() {
        return orientation;
    }

    public byte getAnchor() {
        return anchor;
    }

    public PlanarPoint getPoint() {
        return point;
    }

    public double getPosition() {
        return orientation == 0 ? point.y : point.x;
    }

    public SnapPainter createPainter(Rectangle2D area) {
        return new SnapLinePainter(this, area);
    }

    public Rectangle computeBounds(Rectangle2D area) {
        Rectangle bounds = line().getBounds();
        bounds.grow(20, 20);
        return bounds;
    }

    public void paintLine(Graphics2D graphics, Rectangle2D area) {
        graphics.draw(line());
    }

    private Line2D line() {
        double position = getPosition();
        return orientation == 0 ? new Line2D.Double(lineStart, position, lineEnd, position) : new Line2D.Double(position, lineStart, position, lineEnd);
    }
}
