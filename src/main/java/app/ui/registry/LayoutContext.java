/*
 * The layout context that every GenericNode holds and that a LayoutPane binds to the models it
 * shows. Its layouter fits a LayoutHost around its members, the nodes of the host node's child
 * container: the frame becomes their extent widened on each side by the larger of the host's min
 * and padding insets. A host without members, without auto fit or zoomed keeps its frame. Either
 * way the layout is done, so the host's pending update is cleared.
 */
package app.ui.registry;

import app.reflect.LayoutItem;
import app.util.geom.Margins;
import app.view.tree.LayoutHost;
import app.view.tree.TreeNodes;

import java.awt.geom.Rectangle2D;

public class LayoutContext {
    public Layouter layouter = new Layouter();

    public static class Layouter {
        public void layout(LayoutHost host) {
            LayoutItem item = host.getCurrentItem();
            TreeNodes tree = item == null ? null
                    : TreeNodes.forModel((LayoutModel) item.getContainer());
            Rectangle2D members = tree == null || !tree.hasChildContainer(item) ? null
                    : LayoutRoot.extent((LayoutModel) tree.getChildContainer(item));
            if (members != null && host.getAutoFit() && !host.getZoomed()) {
                Margins min = host.getMinInsets();
                Margins padding = host.getPaddingInsets();
                double top = Math.max(min.top, padding.top);
                double left = Math.max(min.left, padding.left);
                host.setFrame(members.getX() - left, members.getY() - top,
                        members.getWidth() + left + Math.max(min.right, padding.right),
                        members.getHeight() + top + Math.max(min.bottom, padding.bottom));
            }
            host.setUpdating(false);
        }
    }
}
