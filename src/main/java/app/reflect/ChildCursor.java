/*
 * Walks a snapshot of LayoutItems once, from the first to the last.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.List;

public class ChildCursor {
    private final List items;
    private int index;

    public ChildCursor(List items) {
        this.items = new ArrayList(items);
    }

    public boolean isValid() {
        return index < items.size();
    }

    public LayoutItem getNode() {
        return (LayoutItem) items.get(index);
    }

    public void advance() {
        index++;
    }
}
