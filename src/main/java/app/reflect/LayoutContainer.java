/*
 * Something that holds LayoutItems: its direct children are walked with childCursor, and it can
 * be bound to a context.
 */
package app.reflect;

public interface LayoutContainer {
    ChildCursor childCursor();

    void setContext(Object context);
}
