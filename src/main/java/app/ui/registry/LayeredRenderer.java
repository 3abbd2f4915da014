/*
 * Paints a model: first its links, then its boxes in the order of their sort keys, all through a
 * LayerPainter, a PaintDelegate that hands them back to paintLink and paintItem. A link is the line
 * in its colour from its source box's centre through its bend points to its target box's centre. A
 * box is filled with its colour and outlined in its border colour, between the hooks of the
 * Painter if one is set. While nodes are selected, the snap lines of the fixed ones are drawn last
 * through their painters, for the area of the selection.
 */
package app.ui.registry;

import app.reflect.LayoutItem;
import app.reflect.LayoutLink;

import U.geom.BoundsUtil;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LayeredRenderer {
    private final LayoutModel model;
    private final LayerPainter layerPainter = new PaintDelegate(this);
    private final ItemSorter sorter = new ItemSorter();
    private Painter painter;

    public LayeredRenderer(LayoutModel model) {
        this.model = model;
    }

    public void setPainter(Painter painter) {
        this.painter = painter;
    }

    public void paint(Graphics2D graphics) {
        List parts = model.edges();
        for (int i = 0; i < parts.size(); i++) {
            layerPainter.paint(graphics, i, model.getLinkElement((LayoutLink) parts.get(i)));
        }
        parts = new ArrayList();
        for (Iterator i = model.nodes().iterator(); i.hasNext();) {
            parts.add(model.getBox((LayoutItem) i.next()));
        }
        sorter.sort(parts);
        for (int i = 0; i < parts.size(); i++) {
            layerPainter.paint(graphics, i, (SelectionSource) parts.get(i));
        }
        if (!model.isSelectionEmpty()) {
            parts = new ArrayList();
            new SnapOptions().createFixedSnapLines(model, parts, new ArrayList());
            Rectangle2D area = BoundsUtil.calculate(model, model.getSelection());
            for (Iterator i = parts.iterator(); i.hasNext();) {
                SnapPainter snap = ((SnapLine) i.next()).createPainter(area);
                Rectangle bounds = snap.getBounds();
                if (graphics.hitClip(bounds.x, bounds.y, bounds.width, bounds.height)) {
                    snap.paint(graphics);
                }
            }
        }
    }

    void paintLink(Graphics2D graphics, LinkElement element) {
        for (Iterator i = model.edges().iterator(); i.hasNext();) {
            LayoutLink link = (LayoutLink) i.next();
            if (model.getLinkElement(link) == element) {
                Rectangle2D end = new BoundsRectangle(model.getBox(link.getSource()));
                Path2D path = new Path2D.Double();
                path.moveTo(end.getCenterX(), end.getCenterY());
                for (Iterator p = element.getPoints().iterator(); p.hasNext();) {
                    Point2D point = (Point2D) p.next();
                    path.lineTo(point.getX(), point.getY());
                }
                end = new BoundsRectangle(model.getBox(link.getTarget()));
                path.lineTo(end.getCenterX(), end.getCenterY());
                graphics.setColor(element.getLineColor());
                graphics.draw(path);
            }
        }
    }

    void paintItem(Graphics2D graphics, SelectionSource source) {
        if (painter != null) {
            painter.paintBefore(source, graphics);
        }
        Rectangle2D bounds = new BoundsRectangle(source);
        graphics.setColor(source.getColor());
        graphics.fill(bounds);
        graphics.setColor(((LayoutBox) source).getBorderColor());
        graphics.draw(bounds);
        if (painter != null) {
            painter.paintAfter(source, graphics);
        }
    }
}
