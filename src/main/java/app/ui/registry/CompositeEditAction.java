/*
 * Undoes or redoes a group of edits as a single step: undo runs from the last item back to the
 * first and redo runs from first to last, so edits are reversed in the opposite order to how they
 * were applied.
 */
package app.ui.registry;

class CompositeEditAction extends AbstractEdit {
    U.reflect.EditGroup group;

    CompositeEditAction(U.reflect.EditGroup group) {
        this.group = group;
    }

    public void undo() {
        // Read once before the loop; when set, the loop stops after one item, so only the last
        // item is undone (or, in redo, only the first is redone).
        boolean stopAfterOne = SelectionSource.alternateFlow;
        U.reflect.Cursor cursor = group.cursor();
        cursor.toLast();
        while (cursor.ok()) {
            ((U.reflect.UndoableItem) cursor.current()).undo();
            cursor.prev();
            if (stopAfterOne) {
                break;
            }
        }
    }

    public void redo() {
        boolean stopAfterOne = SelectionSource.alternateFlow;
        U.reflect.Cursor cursor = group.cursor();
        while (cursor.ok()) {
            ((U.reflect.UndoableItem) cursor.current()).redo();
            cursor.next();
            if (stopAfterOne) {
                break;
            }
        }
    }

}
