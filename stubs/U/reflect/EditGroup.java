/*
 * Stand-in for the graph library's edit group, which cannot be had: the edits of one step, in the
 * order they were made.
 */
package U.reflect;

import java.util.ArrayList;
import java.util.List;

public class EditGroup {
    private final List items = new ArrayList();

    public void add(UndoableItem item) {
        items.add(item);
    }

    public Cursor cursor() {
        return new Cursor(items);
    }
}
