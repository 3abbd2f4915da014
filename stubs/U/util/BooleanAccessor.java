/*
 * Stand-in for the library's boolean flag of items, which cannot be had: reads and writes one
 * flag per item.
 */
package U.util;

public abstract class BooleanAccessor {
    public abstract boolean getBool(Object item);

    public abstract void setSelected(Object item, boolean value);
}
