/*
 * The nesting of a model's nodes. The root model and the child containers of its nodes (each a
 * LayoutModel of its own) form a tree: the children of a container are its nodes, and the children
 * of a node are the nodes of its child container. A container other than the root stands in a path
 * as the node that owns it. A group node is a node whose box is a LayoutHost. Every change of the
 * models is passed on to the listeners, and moves between containers are announced as type 3.
 * When a node with a child container is removed, the nodes below it are removed first, and they
 * come back after it when it is inserted again. createChildContainer makes a node's child container
 * on first use; moveTo moves nodes of one container into another. getPathToRoot leads from the root
 * to the parent of an item or to a container, and with inclusive set an item ends its own path.
 * linkedNodes walks the nodes at the other end of an item's outgoing or incoming links.
 */
package app.view.tree;

import app.reflect.ChildCursor;
import app.reflect.LayoutContainer;
import app.reflect.LayoutItem;
import app.reflect.LayoutItemList;
import app.ui.registry.LayoutModel;

import U.reflect.Graph;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class TreeNodes implements ModelChangeListener {
    private static final Map registry = new WeakHashMap();

    private final LayoutModel root;
    private final Map childContainers = new HashMap();
    private final Map owners = new HashMap();
    private final Map removedBelow = new HashMap();
    private final List listeners = new ArrayList();
    private int modificationCount;

    public TreeNodes(LayoutModel root) {
        this.root = root;
        attach(root);
    }

    private void attach(LayoutModel model) {
        registry.put(model, new WeakReference(this));
        model.addModelListener(this);
    }

    public static TreeNodes find(Graph graph) {
        WeakReference found = (WeakReference) registry.get(graph);
        return found == null ? null : (TreeNodes) found.get();
    }

    public static TreeNodes forModel(LayoutModel model) {
        return find(model);
    }

    static int getModificationCount(TreeNodes treeNodes) {
        return treeNodes.modificationCount;
    }

    public void addModelChangeListener(ModelChangeListener listener) {
        listeners.add(listener);
    }

    public void handleChange(ModelEvent event) {
        if (event.getType() == 1 && hasChildContainer((LayoutItem) event.getItem())) {
            LayoutItemList below = new LayoutItemList(event.getItem());
            collect(getChildContainer((LayoutItem) event.getItem()), new RemovalCollector(this, below));
            for (int i = below.size(); i-- > 0;) {
                LayoutItem item = (LayoutItem) below.get(i);
                ((LayoutModel) item.getContainer()).removeNode(item);
            }
            removedBelow.put(event.getItem(), below);
        }
        if (event.getType() < 10) {
            modificationCount++;
        }
        for (Iterator i = new ArrayList(listeners).iterator(); i.hasNext();) {
            ((ModelChangeListener) i.next()).handleChange(event);
        }
        LayoutItemList below = event.getType() == 0 ? (LayoutItemList) removedBelow.remove(event.getItem()) : null;
        for (int i = 0; below != null && i < below.size(); i++) {
            LayoutItem item = (LayoutItem) below.get(i);
            ((LayoutModel) item.getContainer()).reInsertNode(item);
        }
    }

    private void collect(LayoutContainer container, NodeCollector collector) {
        for (ChildCursor i = container.childCursor(); i.isValid(); i.advance()) {
            collector.accept(i.getNode());
            if (hasChildContainer(i.getNode())) {
                collect(getChildContainer(i.getNode()), collector);
            }
        }
    }

    void visitContainers(ElementVisitor visitor) {
        visitor.attach(root);
        for (Iterator i = childContainers.values().iterator(); i.hasNext();) {
            visitor.attach((LayoutContainer) i.next());
        }
    }

    public Iterator linkedNodes(LayoutItem item, boolean outgoing) {
        return new LinkedNodeIterator(this, item, outgoing);
    }

    public LayoutContainer getRootContainer() {
        return root;
    }

    public boolean handles(LayoutContainer container) {
        return container == root || owners.containsKey(container);
    }

    public boolean isGroupNode(LayoutItem item) {
        return ((LayoutModel) item.getContainer()).getBox(item) instanceof LayoutHost;
    }

    public boolean hasChildContainer(LayoutItem item) {
        return childContainers.containsKey(item);
    }

    public LayoutContainer getChildContainer(LayoutItem item) {
        return (LayoutContainer) childContainers.get(item);
    }

    public LayoutModel createChildContainer(LayoutItem item) {
        LayoutModel child = (LayoutModel) childContainers.get(item);
        if (child == null) {
            child = new LayoutModel();
            childContainers.put(item, child);
            owners.put(child, item);
            attach(child);
            modificationCount++;
        }
        return child;
    }

    public void moveTo(LayoutItemList items, LayoutModel target) {
        LayoutModel source = (LayoutModel) ((LayoutItem) items.get(0)).getContainer();
        LayoutItemList moved = new LayoutItemList(target);
        moved.addAll(items);
        for (Iterator i = moved.iterator(); i.hasNext();) {
            source.transfer((LayoutItem) i.next(), target);
        }
        handleChange(new ModelEvent(this, 3, moved, source));
    }

    public Object[] getPathToRoot(Object node) {
        return getPathToRoot(node, node instanceof LayoutContainer);
    }

    public Object[] getPathToRoot(Object node, boolean inclusive) {
        List path = new ArrayList();
        Object current = node instanceof LayoutContainer && node != root ? owners.get(node) : node;
        if (!inclusive && current != root) {
            current = parentOf(current);
        }
        for (; current != null; current = parentOf(current)) {
            path.add(0, current);
        }
        return path.toArray();
    }

    private Object parentOf(Object node) {
        if (node == root) {
            return null;
        }
        LayoutContainer container = ((LayoutItem) node).getContainer();
        return container == root ? root : owners.get(container);
    }

    public LayoutContainer commonContainer(LayoutContainer first, LayoutContainer second) {
        Set above = new HashSet();
        for (LayoutContainer c = first; c != null; c = outer(c)) {
            above.add(c);
        }
        for (LayoutContainer c = second; c != null; c = outer(c)) {
            if (above.contains(c)) {
                return c;
            }
        }
        return root;
    }

    private LayoutContainer outer(LayoutContainer container) {
        LayoutItem owner = (LayoutItem) owners.get(container);
        return owner == null ? null : owner.getContainer();
    }
}
