/*
 * Maps an item to its insets.
 */
package app.util.collect;

public abstract class InsetsMap {
    public abstract Object get(Object item);
}
