/*
 * Undo and redo both call toggle on the same element, so each call flips its state and the two
 * must alternate to stay consistent.
 */
package app.ui.registry;

class RemoveEdit extends AbstractEdit {
    U.reflect.GraphElement element;
    U.reflect.GraphEditor editor;

    RemoveEdit(U.reflect.GraphEditor editor, U.reflect.GraphElement element) {
        this.element = element;
        this.editor = editor;
    }

    public void undo() {
        editor.toggle(element);
    }

    public void redo() {
        editor.toggle(element);
    }

}
