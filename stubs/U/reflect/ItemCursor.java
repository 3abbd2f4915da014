/*
 * Stand-in for the graph library's node cursor, which cannot be had: a Cursor over nodes.
 */
package U.reflect;

import java.util.List;

public class ItemCursor extends Cursor {
    public ItemCursor(List nodes) {
        super(nodes);
    }
}
