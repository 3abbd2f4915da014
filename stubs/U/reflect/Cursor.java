/*
 * Stand-in for the graph library's cursor, which cannot be had: walks a snapshot of a list
 * forwards or backwards, starting at the first entry.
 */
package U.reflect;

import java.util.ArrayList;
import java.util.List;

public class Cursor {
    private final List items;
    private int index;

    public Cursor(List items) {
        this.items = new ArrayList(items);
    }

    public boolean ok() {
        return index >= 0 && index < items.size();
    }

    public Object current() {
        return items.get(index);
    }

    public void next() {
        index++;
    }

    public void prev() {
        index--;
    }

    public void toFirst() {
        index = 0;
    }

    public void toLast() {
        index = items.size() - 1;
    }
}
