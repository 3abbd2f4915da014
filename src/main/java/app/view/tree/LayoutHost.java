/*
 * A node box that a layouter fits around its members, the nodes of its node's child container,
 * with its insets; a node whose box is a LayoutHost is a group node.
 */
package app.view.tree;

import app.reflect.LayoutItem;
import app.util.geom.Margins;

public interface LayoutHost {
    LayoutItem getCurrentItem();

    boolean getAutoFit();

    boolean getZoomed();

    Margins getMinInsets();

    Margins getPaddingInsets();

    void setFrame(double x, double y, double width, double height);

    void setUpdating(boolean updating);
}
