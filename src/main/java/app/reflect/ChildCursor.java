/*
 * Walks a snapshot of LayoutItems once, from the first to the last.
 */
package app.reflect;

import U.reflect.Cursor;

import java.util.List;

public class ChildCursor extends Cursor {
    public ChildCursor(List items) {
        super(items);
    }

    public boolean isValid() {
        return ok();
    }

    public LayoutItem getNode() {
        return (LayoutItem) current();
    }

    public void advance() {
        next();
    }
}
