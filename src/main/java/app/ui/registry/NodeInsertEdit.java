/*
 * Holds one node for a GraphEditor: undo puts it back through reInsertNode and redo takes it out
 * through removeNode.
 */
package app.ui.registry;

import app.reflect.LayoutItem;

class NodeInsertEdit extends AbstractEdit {
    LayoutItem node;
    U.reflect.GraphEditor editor;

    NodeInsertEdit(U.reflect.GraphEditor editor, LayoutItem node) {
        this.node = node;
        this.editor = editor;
    }

    public void undo() {
        editor.reInsertNode(node);
    }

    public void redo() {
        editor.removeNode(node);
    }

}
