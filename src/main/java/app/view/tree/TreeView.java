/*
 * The Swing TreeModel of a model's TreeNodes: the root is the root container, the children of a
 * container or node are the nodes of that container or of the node's child container, in model
 * order or, in a sorted view, ordered by NodeComparator. indexCache holds, for each parent, its
 * children as the listeners last learnt them (a parent missing there has none known yet). The
 * TreeModelNotifier's index helpers keep these lists in step with its events: removalIndex takes
 * the item out of the list it is in, insertionIndex puts it among its parent's known children in
 * the model's order, changeIndex only reads. updateNode reads the children of a node that is about
 * to be re-placed again, and refresh reads every list again from the model.
 */
package app.view.tree;

import app.reflect.ChildCursor;
import app.reflect.LayoutContainer;
import app.reflect.LayoutItem;
import app.ui.registry.LayoutModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class TreeView implements TreeModel {
    final TreeNodes treeNodes;
    final List listeners = new ArrayList();
    final Map indexCache = new HashMap();
    private final boolean sorted;

    public TreeView(TreeNodes treeNodes, boolean sorted) {
        this.treeNodes = treeNodes;
        this.sorted = sorted;
        refresh();
        treeNodes.addModelChangeListener(new TreeModelNotifier(this));
    }

    static boolean isSorted(TreeView treeView) {
        return treeView.sorted;
    }

    public Object getRoot() {
        return treeNodes.getRootContainer();
    }

    public Object getChild(Object parent, int index) {
        return children(parent).get(index);
    }

    public int getChildCount(Object parent) {
        return children(parent).size();
    }

    public int getIndexOfChild(Object parent, Object child) {
        return children(parent).indexOf(child);
    }

    public boolean isLeaf(Object node) {
        return getChildCount(node) == 0;
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
        Object node = path.getLastPathComponent();
        if (node instanceof LayoutItem) {
            LayoutItem item = (LayoutItem) node;
            ((LayoutModel) item.getContainer()).setLabel(item, String.valueOf(newValue));
        }
    }

    public void addTreeModelListener(TreeModelListener listener) {
        listeners.add(listener);
    }

    public void removeTreeModelListener(TreeModelListener listener) {
        listeners.remove(listener);
    }

    static int changeIndex(TreeView treeView, LayoutItem item) {
        return treeView.children(treeView.parentOf(item)).indexOf(item);
    }

    static int removalIndex(TreeView treeView, LayoutItem item) {
        for (Iterator i = treeView.indexCache.values().iterator(); i.hasNext();) {
            List known = (List) i.next();
            int index = known.indexOf(item);
            if (index >= 0) {
                known.remove(index);
                return index;
            }
        }
        return -1;
    }

    static int insertionIndex(TreeView treeView, LayoutItem item) {
        Object parent = treeView.parentOf(item);
        List known = treeView.children(parent);
        List current = treeView.read(parent);
        int at = current.indexOf(item);
        int index = 0;
        known.remove(item);
        for (Iterator i = known.iterator(); i.hasNext();) {
            if (current.indexOf(i.next()) < at) {
                index++;
            }
        }
        known.add(index, item);
        return index;
    }

    void updateNode(LayoutItem item) {
        if (treeNodes.hasChildContainer(item)) {
            indexCache.put(item, read(item));
        }
    }

    void refresh() {
        indexCache.clear();
        fill(getRoot());
    }

    private void fill(Object parent) {
        List current = read(parent);
        indexCache.put(parent, current);
        for (Iterator i = current.iterator(); i.hasNext();) {
            Object child = i.next();
            if (treeNodes.hasChildContainer((LayoutItem) child)) {
                fill(child);
            }
        }
    }

    private List children(Object parent) {
        return (List) indexCache.computeIfAbsent(parent, key -> new ArrayList());
    }

    private List read(Object parent) {
        LayoutContainer container = parent == getRoot()
            ? (LayoutContainer) parent : treeNodes.getChildContainer((LayoutItem) parent);
        List current = new ArrayList();
        for (ChildCursor i = container.childCursor(); i.isValid(); i.advance()) {
            current.add(i.getNode());
        }
        if (sorted) {
            Collections.sort(current, new NodeComparator());
        }
        return current;
    }

    private Object parentOf(LayoutItem item) {
        Object[] path = treeNodes.getPathToRoot(item);
        return path[path.length - 1];
    }
}
