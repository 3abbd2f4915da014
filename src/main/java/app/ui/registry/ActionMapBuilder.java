/*
 * Builds the default actions for the selected nodes of a view's model: SELECT_ACTION selects the
 * nodes of each selected node's child container, TOGGLE_ACTION switches the state of each selected
 * node's box. Both refresh the views afterwards. When a node of a model with tree nodes is selected,
 * the map also holds the entries of its entry groups (add a node, replace it) under their names,
 * working on the model the node sits in.
 */
package app.ui.registry;

import app.reflect.ChildCursor;
import app.reflect.LayoutItem;
import app.view.tree.TreeNodes;

import U.reflect.ItemCursor;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;

public class ActionMapBuilder {
    public static final Object SELECT_ACTION = "select";
    public static final Object TOGGLE_ACTION = "toggle";

    private final LayoutView view;

    public ActionMapBuilder(LayoutView view) {
        this.view = view;
    }

    public ActionMap createActionMap() {
        ActionMap map = new ActionMap();
        map.put(SELECT_ACTION, new NodesAction(true));
        map.put(TOGGLE_ACTION, new NodesAction(false));
        LayoutModel model = view.getModel();
        TreeNodes treeNodes = TreeNodes.forModel(model);
        ItemCursor selection = model.getSelection();
        if (treeNodes != null && selection.ok()) {
            LayoutModel container = (LayoutModel) ((LayoutItem) selection.current()).getContainer();
            int index = container.nodes().indexOf(selection.current());
            NodeEntryGroup[] groups = {new AddEntryGroup(container, treeNodes, index), new ReplaceEntryGroup(container, treeNodes, index)};
            for (int i = 0; i < groups.length; i++) {
                for (Iterator entries = groups[i].getEntries().iterator(); entries.hasNext();) {
                    Action entry = (Action) entries.next();
                    map.put(entry.getValue(Action.NAME), entry);
                }
            }
        }
        return map;
    }

    private class NodesAction extends AbstractAction {
        private final boolean select;

        NodesAction(boolean select) {
            this.select = select;
        }

        public void actionPerformed(ActionEvent event) {
            LayoutModel model = view.getModel();
            for (ItemCursor c = model.getSelection(); c.ok(); c.next()) {
                LayoutItem item = (LayoutItem) c.current();
                LayoutModel container = (LayoutModel) item.getContainer();
                TreeNodes treeNodes = TreeNodes.forModel(container);
                if (!select) {
                    LayoutBox box = container.getBox(item);
                    new BooleanSwitchAction(box, box.getState()).activate();
                } else if (treeNodes != null && treeNodes.hasChildContainer(item)) {
                    LayoutModel inner = (LayoutModel) treeNodes.getChildContainer(item);
                    for (ChildCursor i = inner.childCursor(); i.isValid(); i.advance()) {
                        inner.setSelected(i.getNode(), true);
                    }
                }
            }
            model.updateViews();
        }
    }
}
