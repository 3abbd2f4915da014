/*
 * Gives the insets of a model's nodes: the padding insets of a node whose box is a LayoutSettings,
 * none for any other node. createInsetsMap wraps it in a DefaultInsetsMap, which puts 15 on every
 * side where there are none.
 */
package app.view.tree;

import app.reflect.LayoutItem;
import app.ui.registry.LayoutBox;
import app.ui.registry.LayoutModel;
import app.util.collect.InsetsMap;
import app.util.geom.Margins;

public class InsetsProvider {
    private final LayoutModel graph;

    public InsetsProvider(LayoutModel graph) {
        this.graph = graph;
    }

    public static LayoutModel getContext(InsetsProvider provider) {
        return provider.graph;
    }

    public Margins getInsets(LayoutModel graph, LayoutItem item) {
        LayoutBox box = graph.getBox(item);
        return box instanceof LayoutSettings ? ((LayoutSettings) box).getPaddingInsets() : null;
    }

    public InsetsMap createInsetsMap() {
        return new DefaultInsetsMap(this);
    }
}
