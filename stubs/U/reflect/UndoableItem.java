/*
 * Stand-in for the graph library's undoable edit, which cannot be had.
 */
package U.reflect;

public interface UndoableItem {
    void undo();

    void redo();
}
