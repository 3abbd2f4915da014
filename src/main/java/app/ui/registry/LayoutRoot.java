/*
 * The root model of a nesting, against which a layer node zooms. Its size is the extent of the
 * root's boxes, each generic node taken with the bounds its layoutBounds gives, so layer nodes are
 * laid out first. extent is shared with the layouter, which fits a layer around its members.
 */
package app.ui.registry;

import app.reflect.LayoutItem;

import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;

public class LayoutRoot {
    final LayoutModel model;

    LayoutRoot(LayoutModel model) {
        this.model = model;
    }

    public Dimension getSize() {
        Rectangle2D extent = extent(model);
        return extent == null ? new Dimension() : new Dimension((int) Math.ceil(extent.getWidth()),
                (int) Math.ceil(extent.getHeight()));
    }

    static Rectangle2D extent(LayoutModel model) {
        Rectangle2D extent = null;
        for (Iterator i = model.nodes().iterator(); i.hasNext();) {
            LayoutBox box = model.getBox((LayoutItem) i.next());
            Rectangle2D bounds = new Rectangle2D.Double(box.getX(), box.getY(), box.getWidth(),
                    box.getHeight());
            if (box instanceof GenericNode) {
                ((GenericNode) box).layoutBounds(bounds);
            }
            extent = extent == null ? bounds : extent.createUnion(bounds);
        }
        return extent;
    }
}
