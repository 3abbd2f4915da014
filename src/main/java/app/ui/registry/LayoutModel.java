/*
 * The graph that views show. Its nodes are LayoutItems, each with a LayoutBox, and its edges are
 * LayoutLinks, each with a LinkElement. It keeps a selection and reports through the property
 * "selectionEmpty" whenever the selection turns empty or non-empty, tells its ModelChangeListeners
 * of added (0), removed (1) and relabelled (2) nodes and of the update bracket (10, 11), and
 * refreshes its views on updateViews. It is the GraphEditor that edits call: a removed node keeps
 * its links and gets each back when it is inserted again and the other end is there too. It records
 * its node and link changes for undo and redo, those between the outermost beginUpdate and
 * endUpdate as one step. transfer moves a node with its box and links into another model without
 * telling the listeners of either. A model takes its context through setLayoutContext, which hands
 * it to its generic node boxes; the realizer defaults give the box that new nodes start from.
 */
package app.ui.registry;

import app.reflect.ChildCursor;
import app.reflect.LayoutContainer;
import app.reflect.LayoutItem;
import app.reflect.LayoutLink;
import app.view.tree.ModelChangeListener;
import app.view.tree.ModelEvent;

import U.reflect.EditGroup;
import U.reflect.Graph;
import U.reflect.GraphEditor;
import U.reflect.GraphElement;
import U.reflect.ItemCursor;
import U.reflect.UndoableItem;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LayoutModel extends Graph implements LayoutContainer, GraphEditor {
    private final List nodes = new ArrayList();
    private final List links = new ArrayList();
    private final Map boxes = new HashMap();
    private final Map elements = new HashMap();
    /**
     * Links taken away with a removed node, kept under that node until reInsertNode brings them
     * back.
     */
    private final Map removedLinks = new HashMap();
    /**
     * Insertion-ordered, so getSelection walks nodes in the order they were selected.
     */
    private final Set selection = new LinkedHashSet();
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private final List listeners = new ArrayList();
    private final List views = new ArrayList();
    private final List undoList = new ArrayList();
    private final List redoList = new ArrayList();
    /**
     * Non-null only between the outermost beginUpdate and its endUpdate; recorded edits go into it
     * instead of undoList.
     */
    private EditGroup group;
    private int depth;
    /**
     * Set while undo or redo runs, so the model calls they make are not recorded again.
     */
    private boolean replaying;
    private final RealizerDefaults realizerDefaults = new RealizerDefaults();
    private LayoutContext layoutContext;
    /**
     * Grows with every created node and is never reused, even after removal.
     */
    private int nextRank;

    public List nodes() {
        return nodes;
    }

    public List edges() {
        return links;
    }

    public LayoutItem createNode() {
        LayoutBox defaults = realizerDefaults.getNodeRealizer();
        // The defaults are copied so that changing a new node's box never changes the box later
        // nodes start from.
        return createNode(defaults.createCopy(defaults));
    }

    public LayoutItem createNode(LayoutBox box) {
        LayoutItem item = new LayoutItem(this, nextRank++);
        nodes.add(item);
        setBox(item, box);
        record(new RemoveEdit(this, item));
        fire(0, item);
        return item;
    }

    public LayoutLink createEdge(GraphElement source, GraphElement target) {
        // The LayoutLink constructor attaches the link to both ends; unlike createNode, no
        // listener is told.
        LayoutLink link = new LayoutLink((LayoutItem) source, (LayoutItem) target);
        links.add(link);
        elements.put(link, new LinkElement());
        record(new RemoveEdit(this, link));
        return link;
    }

    public GraphElement getSource(GraphElement edge) {
        return ((LayoutLink) edge).getSource();
    }

    public GraphElement getTarget(GraphElement edge) {
        return ((LayoutLink) edge).getTarget();
    }

    public LayoutItem itemAt(int index) {
        return (LayoutItem) nodes.get(index);
    }

    public LayoutBox getBox(LayoutItem item) {
        return (LayoutBox) boxes.get(item);
    }

    public void setBox(LayoutItem item, LayoutBox box) {
        // The back reference lets a box find its node, as GenericNode.getLayoutRoot does; generic
        // boxes take the model's layout context only once one is set.
        box.item = item;
        if (layoutContext != null && box instanceof GenericNode) {
            ((GenericNode) box).context = layoutContext;
        }
        boxes.put(item, box);
    }

    public LinkElement getLinkElement(LayoutLink link) {
        return (LinkElement) elements.get(link);
    }

    public void setLinkElement(LayoutLink link, LinkElement element) {
        elements.put(link, element);
    }

    /**
     * LayoutItem.toString comes through here, so a node prints as its box's label.
     */
    public String getLabel(LayoutItem item) {
        return getBox(item).getLabel();
    }

    public void setLabel(LayoutItem item, String label) {
        getBox(item).setLabel(label);
        fire(2, item);
    }

    public void removeNode(GraphElement node) {
        LayoutItem item = (LayoutItem) node;
        // Removing a node that is not in this model, or was already removed, does nothing.
        if (!nodes.remove(item)) {
            return;
        }
        // getLinks returns a copy, so detaching each link does not disturb this loop.
        List itemLinks = item.getLinks();
        for (Iterator i = itemLinks.iterator(); i.hasNext();) {
            LayoutLink link = (LayoutLink) i.next();
            link.detach();
            links.remove(link);
        }
        removedLinks.put(item, itemLinks);
        // Deselecting may fire "selectionEmpty" when this was the last selected node.
        setSelected(item, false);
        record(new NodeInsertEdit(this, item));
        fire(1, item);
    }

    public void reInsertNode(GraphElement node) {
        LayoutItem item = (LayoutItem) node;
        if (nodes.contains(item)) {
            return;
        }
        nodes.add(item);
        // A node that was never removed has no entry, so the loop runs over an empty list.
        List itemLinks = (List) removedLinks.remove(item);
        for (Iterator i = itemLinks == null ? List.of().iterator() : itemLinks.iterator(); i.hasNext();) {
            LayoutLink link = (LayoutLink) i.next();
            // A link comes back only when its other end is present; otherwise it waits under that
            // end. Example: remove A, then B (B's list is empty, the A–B link is already
            // detached), reinsert A: the link moves to B's list; reinsert B: A is present, so it
            // is attached.
            if (nodes.contains(link.opposite(item))) {
                link.attach();
                links.add(link);
            } else {
                ((List) removedLinks.computeIfAbsent(link.opposite(item), k -> new ArrayList())).add(link);
            }
        }
        record(new RemoveEdit(this, item));
        fire(0, item);
    }

    public void toggle(GraphElement element) {
        if (element instanceof LayoutItem) {
            // Nodes flip through removeNode and reInsertNode, which record themselves; only the
            // link branch records here.
            if (nodes.contains(element)) {
                removeNode(element);
            } else {
                reInsertNode(element);
            }
        } else {
            // The link keeps its LinkElement in either direction, since the element map is left
            // untouched.
            if (links.remove(element)) {
                ((LayoutLink) element).detach();
            } else {
                ((LayoutLink) element).attach();
                links.add(element);
            }
            record(new RemoveEdit(this, element));
        }
    }

    /**
     * Neither model records this move or tells its listeners.
     */
    public void transfer(LayoutItem item, LayoutModel target) {
        // Deselected first because the selection belongs to this model.
        setSelected(item, false);
        nodes.remove(item);
        target.nodes.add(item);
        // Going through target.setBox gives a generic box the target's layout context.
        target.setBox(item, (LayoutBox) boxes.remove(item));
        item.setContainer(target);
        for (Iterator i = item.getLinks().iterator(); i.hasNext();) {
            Object link = i.next();
            // A link already moved along with its other end is no longer here, so it is moved at
            // most once.
            if (links.remove(link)) {
                target.links.add(link);
                target.elements.put(link, elements.remove(link));
            }
        }
    }

    public boolean isSelected(LayoutItem item) {
        return selection.contains(item);
    }

    public void setSelected(LayoutItem item, boolean selected) {
        boolean wasEmpty = selection.isEmpty();
        if (selected) {
            selection.add(item);
        } else {
            selection.remove(item);
        }
        // PropertyChangeSupport fires only when old and new values differ, so listeners hear only
        // the empty/non-empty turns.
        changeSupport.firePropertyChange("selectionEmpty", wasEmpty, selection.isEmpty());
    }

    public void clearSelection() {
        boolean wasEmpty = selection.isEmpty();
        selection.clear();
        // Fires only when the selection was non-empty before.
        changeSupport.firePropertyChange("selectionEmpty", wasEmpty, true);
    }

    public boolean isSelectionEmpty() {
        return selection.isEmpty();
    }

    public ItemCursor getSelection() {
        // The cursor walks a copy, so selecting or deselecting while walking it cannot disturb it.
        return new ItemCursor(new ArrayList(selection));
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void addModelListener(ModelChangeListener listener) {
        listeners.add(listener);
    }

    public void beginUpdate() {
        // Only the outermost call opens a group; event 10 still fires for each nested call.
        if (depth++ == 0) {
            group = new EditGroup();
        }
        fire(10, null);
    }

    public void endUpdate() {
        if (--depth == 0) {
            EditGroup done = group;
            group = null;
            // A bracket that recorded nothing leaves no empty step on the undo list.
            if (done.cursor().ok()) {
                record(new CompositeEditAction(done));
            }
        }
        fire(11, null);
    }

    private void record(UndoableItem edit) {
        if (!replaying) {
            // Any new edit makes the redo history stale.
            redoList.clear();
            if (group != null) {
                group.add(edit);
            } else {
                undoList.add(edit);
            }
        }
    }

    public void undo() {
        replay(undoList, redoList);
    }

    public void redo() {
        replay(redoList, undoList);
    }

    private void replay(List from, List to) {
        if (!from.isEmpty()) {
            // Takes the latest step and moves it to the other list, e.g. after createNode then
            // undo, the step sits in redoList until redo moves it back.
            UndoableItem edit = (UndoableItem) from.remove(from.size() - 1);
            replaying = true;
            if (from == undoList) {
                edit.undo();
            } else {
                edit.redo();
            }
            replaying = false;
            to.add(edit);
        }
    }

    private void fire(int type, LayoutItem item) {
        ModelEvent event = new ModelEvent(this, type, item, this);
        // Iterating a copy lets a listener add listeners while being notified.
        for (Iterator i = new ArrayList(listeners).iterator(); i.hasNext();) {
            ((ModelChangeListener) i.next()).handleChange(event);
        }
    }

    void addView(LayoutView view) {
        views.add(view);
    }

    public void updateViews() {
        for (Iterator i = views.iterator(); i.hasNext();) {
            ((LayoutView) i.next()).updateView();
        }
    }

    public RealizerDefaults getRealizerDefaults() {
        return realizerDefaults;
    }

    public ChildCursor childCursor() {
        return new ChildCursor(nodes);
    }

    /**
     * Does nothing; layout contexts come in through setLayoutContext instead.
     */
    public void setContext(Object context) {
    }

    public void setLayoutContext(LayoutContext layoutContext) {
        this.layoutContext = layoutContext;
        // Re-running setBox hands the new context to generic boxes already in the model; boxes
        // added later get it in setBox. A null context leaves their current context in place.
        for (Iterator i = new ArrayList(boxes.keySet()).iterator(); i.hasNext();) {
            LayoutItem item = (LayoutItem) i.next();
            setBox(item, getBox(item));
        }
    }

    public static final class RealizerDefaults {
        /**
         * A plain LayoutBox; createNode() copies it for every new node.
         */
        private final LayoutBox nodeRealizer = new LayoutBox();

        public LayoutBox getNodeRealizer() {
            return nodeRealizer;
        }
    }
}
