/*
 * A list of LayoutItems together with the parent they belong to, such as the container that a
 * group of nodes was moved into.
 */
package app.reflect;

import java.util.ArrayList;

public class LayoutItemList extends ArrayList {
    private final Object parent;

    public LayoutItemList(Object parent) {
        this.parent = parent;
    }

    public Object getParent() {
        return parent;
    }

    public ChildCursor cursor() {
        return new ChildCursor(this);
    }
}
