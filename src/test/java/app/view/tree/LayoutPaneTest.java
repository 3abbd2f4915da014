/*
 * Tests of the insets map of a model's nodes and of a pane binding its context to a model.
 */
package app.view.tree;

import static org.junit.jupiter.api.Assertions.*;

import app.reflect.LayoutItem;
import app.ui.registry.LayoutContext;
import app.ui.registry.LayoutModel;
import app.util.collect.InsetsMap;
import app.util.geom.Margins;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class LayoutPaneTest {
    /**
     * Reads the sides as top, right, bottom, left, the same order Margins takes in its
     * constructor.
     */
    static List<Double> sides(Object insets) {
        Margins m = (Margins) insets;
        return List.of(m.top, m.right, m.bottom, m.left);
    }

    @Test
    void insetsMapGivesTheProvidersInsetsOrFifteen() {
        LayoutModel model = new LayoutModel();
        LayoutSettings settings = new LayoutSettings();
        settings.setPaddingInsets(new Margins(1, 2, 3, 4));
        LayoutItem group = model.createNode(settings);
        InsetsMap map = new InsetsProvider(model).createInsetsMap();
        assertEquals(List.of(1.0, 2.0, 3.0, 4.0), sides(map.get(group)));
        // A node that has no LayoutSettings gets 15 on each side.
        assertEquals(List.of(15.0, 15.0, 15.0, 15.0), sides(map.get(model.createNode())));
    }

    @Test
    void paneBindsItsContextToEveryContainerAndItsBoxes() {
        LayoutModel root = new LayoutModel();
        LayoutModel inner = new TreeNodes(root).createChildContainer(root.createNode());
        List<LayoutSettings> groups = List.of(new LayoutSettings(), new LayoutSettings(), new LayoutSettings());
        LayoutModel plain = new LayoutModel();
        // The groups are added before the layouters are set, so any layout during creation is not
        // recorded.
        root.createNode(groups.get(0));
        inner.createNode(groups.get(1));
        plain.createNode(groups.get(2));
        List laidOut = new ArrayList();
        for (LayoutModel model : List.of(inner, plain)) {
            LayoutPane.getContext(new LayoutPane(model)).layouter = new LayoutContext.Layouter() {
                public void layout(LayoutHost host) {
                    laidOut.add(host);
                }
            };
        }
        // Each padding change passes its group as host to a layouter, in order; even the group in
        // root, which has no pane built on its model, is laid out.
        for (LayoutSettings group : groups) {
            group.setPaddingInsets(new Margins(1, 1, 1, 1));
        }
        assertEquals(groups, laidOut);
    }
}
