/*
 * Rules of a group's layout settings: zoom, pending updates, the layouter, the tree listener.
 */
package app.view.tree;

import static org.junit.jupiter.api.Assertions.*;

import app.reflect.LayoutItem;
import app.reflect.LayoutItemList;
import app.ui.registry.*;
import app.util.geom.Margins;

import U.P.Pd;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class LayoutSettingsTest {
    /**
     * Adds a 20 by 20 box at (100, 100) as a node of the given model.
     */
    static LayoutBox box(LayoutModel model) {
        LayoutBox box = new LayoutBox();
        box.setFrame(100, 100, 20, 20);
        model.createNode(box);
        return box;
    }

    @Test
    void zoomInGrowsToTheTopModelAndZoomOutKeepsTheSize() {
        List told = new ArrayList();
        GenericNode.getHandlerRegistry().register("told", Map.of(Pd.class, (Pd) told::add));
        LayoutSettings settings = new LayoutSettings();
        LayoutModel model = new LayoutModel();
        LayoutBox top = box(model);
        top.setSize(300, 50);
        new TreeNodes(model).createChildContainer(top.getCurrentItem()).createNode(settings);
        // Applying the config runs Pd once with the settings.
        GenericNode.getHandlerRegistry().applyConfig(settings, "told");
        settings.setZoomed(true);
        settings.setZoomed(true);
        // Of the two setZoomed(true) calls only one adds a Pd call, so the repeat changes nothing.
        assertEquals(List.of(settings, settings), told);
        // Zoomed, the group takes the top box's width of 300 at origin (0, 0).
        assertEquals(new Rectangle2D.Double(0, 0, 300, 80), settings.computeBounds());
        settings.computeBounds();
        // After the two computeBounds calls Pd has run three times in all.
        assertEquals(3, told.size());
        settings.setSize(60, 50);
        settings.setZoomed(false);
        // Unzooming keeps the size set while zoomed as the maximum, 60 by 50, and runs Pd once
        // more.
        assertEquals(60, settings.getMaxWidth());
        assertEquals(50, settings.getMaxHeight());
        assertEquals(4, told.size());
    }

    @Test
    void layouterFitsAroundMembersWithTheLargerInsets() {
        LayoutModel model = new LayoutModel();
        TreeNodes tree = new TreeNodes(model);
        LayoutSettings group = new LayoutSettings();
        LayoutItem item = model.createNode(group);
        Rectangle2D frame = group.computeBounds();
        group.setMinInsets(new Margins(20, 25, 0, 0));
        LayoutModel inner = tree.createChildContainer(item);
        group.setMinInsets(new Margins(20, 25, 0, 0));
        box(tree.createChildContainer(inner.createNode(new LayoutSettings())));
        group.setAutoFit(false);
        group.setUpdating(true);
        // With autoFit off and updating on, computeBounds returns the unchanged first frame and
        // clears the updating flag.
        assertEquals(frame, group.computeBounds());
        assertFalse(group.getUpdating());
        group.setAutoFit(true);
        group.setPaddingInsets(new Margins(15, 15, 15, 30));
        // The inner group spans (85, 85, 50, 50) around its box, as the next test checks; the
        // larger inset per side gives top 20, right 25, bottom 15, left 30, so x 85 − 30 = 55, y
        // 85 − 20 = 65, width 50 + 30 + 25 = 105, height 50 + 20 + 15 = 85.
        assertEquals(new Rectangle2D.Double(55, 65, 105, 85), group.computeBounds());
    }

    @Test
    void treeChangesFitTheGroupsAroundThem() {
        LayoutModel model = new LayoutModel();
        TreeNodes tree = new TreeNodes(model);
        LayoutSettings outer = new LayoutSettings(), inner = new LayoutSettings(), other = new LayoutSettings();
        LayoutItem outerItem = model.createNode(outer);
        LayoutItem otherItem = model.createNode(other);
        LayoutItem innerItem = tree.createChildContainer(outerItem).createNode(inner);
        GenericNode.getHandlerRegistry().register("layers", LayoutSettings.buildActionMap());
        // Only outer receives the layers config.
        GenericNode.getHandlerRegistry().applyConfig(outer, "layers");

        LayoutBox member = box(tree.createChildContainer(innerItem));
        // Adding the member fits inner 15 beyond the box on each side, and outer another 15 beyond
        // inner.
        assertEquals(new Rectangle2D.Double(85, 85, 50, 50), inner.computeBounds());
        assertEquals(new Rectangle2D.Double(70, 70, 80, 80), outer.computeBounds());
        LayoutItemList moved = new LayoutItemList(null);
        moved.add(member.getCurrentItem());
        // Moving the member into a child container of other makes other fit around it the same
        // way.
        tree.moveTo(moved, tree.createChildContainer(otherItem));
        assertEquals(new Rectangle2D.Double(85, 85, 50, 50), other.computeBounds());
    }
}
