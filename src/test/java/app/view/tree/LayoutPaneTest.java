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
        assertEquals(List.of(15.0, 15.0, 15.0, 15.0), sides(map.get(model.createNode())));
    }

    @Test
    void paneBindsItsContextToEveryContainerAndItsBoxes() {
        LayoutModel root = new LayoutModel();
        LayoutModel inner = new TreeNodes(root).createChildContainer(root.createNode());
        LayoutSettings settings = new LayoutSettings();
        inner.createNode(settings);
        LayoutContext context = LayoutPane.getContext(new LayoutPane(inner));
        assertSame(context, root.getContext());
        assertSame(context, inner.getContext());
        List laidOut = new ArrayList();
        context.layouter = new LayoutContext.Layouter() {
            public void layout(LayoutHost host) {
                laidOut.add(host);
            }
        };
        settings.setPaddingInsets(new Margins(1, 1, 1, 1));
        assertEquals(List.of(settings), laidOut);

        LayoutModel plain = new LayoutModel();
        assertSame(LayoutPane.getContext(new LayoutPane(plain)), plain.getContext());
    }
}
