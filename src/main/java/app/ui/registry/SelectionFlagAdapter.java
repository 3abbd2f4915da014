/*
 * Exposes a LayoutModel's selection through the BooleanAccessor interface, so a generic boolean
 * read or write on an item queries or changes whether that item is selected; items must be
 * LayoutItem instances or the casts throw ClassCastException.
 */
package app.ui.registry;

import app.reflect.LayoutItem;

final class SelectionFlagAdapter extends U.util.BooleanAccessor {
    private LayoutModel graph;

    SelectionFlagAdapter(LayoutModel graph) {
        this.graph = graph;
    }

    @Override
    public void setSelected(Object item, boolean selected) {
        graph.setSelected((LayoutItem) item, selected);
    }

    public boolean getBool(Object item) {
        return graph.isSelected((LayoutItem) item);
    }

}
