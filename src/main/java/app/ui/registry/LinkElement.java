/*
 * An edge's drawable: the bend points of its path, its line colour and line type, whether its
 * source and target ends carry an arrow, and its label.
 */
package app.ui.registry;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class LinkElement {
    /**
     * The path's bend points as Point2D.Double values, in the order they were added.
     */
    private final List points = new ArrayList();
    private Color lineColor = Color.BLACK;
    private String label = "";
    /**
     * The default line type is a solid stroke one unit wide. A new element is black, has an empty
     * label and has no arrow at either end.
     */
    private BasicStroke lineType = new BasicStroke(1f);
    private boolean sourceArrow;
    private boolean targetArrow;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * element's path.
     */
    public List getPoints() {
        return points;
    }

    /**
     * Appends to the end of the path. For example, addPoint(0, 0) then addPoint(10, 5) gives a
     * path from (0, 0) to (10, 5).
     */
    public void addPoint(double x, double y) {
        points.add(new Point2D.Double(x, y));
    }

    public Color getLineColor() {
        return lineColor;
    }

    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public BasicStroke getLineType() {
        return lineType;
    }

    public void setLineType(BasicStroke lineType) {
        this.lineType = lineType;
    }

    public boolean getSourceArrow() {
        return sourceArrow;
    }

    public void setSourceArrow(boolean sourceArrow) {
        this.sourceArrow = sourceArrow;
    }

    public boolean getTargetArrow() {
        return targetArrow;
    }

    public void setTargetArrow(boolean targetArrow) {
        this.targetArrow = targetArrow;
    }
}
