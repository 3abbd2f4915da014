/*
 * Something that holds LayoutItems: its direct children are walked with childCursor, and it can
 * be bound to a context, and it gives each of its items a label.
 */
package app.reflect;

public interface LayoutContainer {
    ChildCursor childCursor();

    void setContext(Object context);

    String getLabel(LayoutItem item);
}
