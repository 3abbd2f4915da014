/*
 * One change to a model: its type (0 add, 1 remove, 2 change, 3 and 8 a LayoutItemList moved to
 * another parent, 4 re-sort, 10 and 11 the start and end of an update), the node or list it
 * concerns, and the parent the item had.
 */
package app.view.tree;

import java.util.EventObject;

public class ModelEvent extends EventObject {
    private final int type;
    private final Object item;
    private final Object parent;

    public ModelEvent(Object source, int type, Object item, Object parent) {
        super(source);
        this.type = type;
        this.item = item;
        this.parent = parent;
    }

    public int getType() {
        return type;
    }

    public Object getItem() {
        return item;
    }

    public Object getParent() {
        return parent;
    }
}
