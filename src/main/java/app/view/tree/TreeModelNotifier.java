/*
 * Turns model change events into Swing TreeModelEvent notifications for the listeners of one
 * TreeView. handleChange chooses the work by event type: insertions, removals, in-place changes
 * and re-sorts each become one or more events. Their indices come from TreeView's static index
 * helpers and their paths from treeView.treeNodes. While nestingDepth is above zero, each event is
 * queued in pendingEvents instead of being fired. When the outermost batch closes, the queue is
 * either replayed or collapsed into one structure-changed event, and every fire method hands a
 * single event to a snapshot of treeView.listeners.
 */
package app.view.tree;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.tree.TreePath;

import app.reflect.ChildCursor;
import app.reflect.LayoutContainer;
import app.reflect.LayoutItem;
import app.reflect.LayoutItemList;

class TreeModelNotifier implements ModelChangeListener
{
    /**
     * Creates a new instance that notifies the listeners of the specified
     * tree view.
     * 
     * @param treeView the tree view
     */
    TreeModelNotifier(final TreeView treeView)
    {
        super();
        
        this.treeView = treeView;
        this.pendingEvents = new ArrayList();
    }
    
    
    /**
     * Translates model changes into tree model events.  Events that occur
     * during a batch update are queued until the batch update ends.
     */
    public void handleChange(final ModelEvent ev)
    {
        // The event type selects the work, and type values with no case here are ignored without
        // any event.
        switch (ev.getType())
        {
            // Type 4 only matters in a sorted view, where it falls through and is handled exactly
            // like type 2; an unsorted view drops it.
            case 4:
                if (!TreeView.isSorted(treeView))
                    break;
                // fall through
            case 2:
            {
                final LayoutItem item = (LayoutItem) ev.getItem();
                final Object[] path = treeView.
                    treeNodes.getPathToRoot(item);
                final int[] index = 
                    new int[1];
                Object[] children = 
                    new Object[1];
                
                // In an unsorted view the item keeps its place, so one changed event at its change
                // index is enough and no node moves.
                if (!TreeView.isSorted(treeView))
                {                    
                    index[0] = TreeView.changeIndex(treeView, item);
                    children[0] = item;
                    
                    TreeModelEvent change = new TreeModelEvent(
                        this, path, index, children);
                    if (nestingDepth == 0)
                        fireNodesChanged(change);
                    else
                        pendingEvents.add(new PendingChange(
                            change, 
                                (byte) 2));
                    break;
                }
                
                // the node is removed at its old index and 
                // inserted again at its new index
                treeView.updateNode(item);
                index[0] = TreeView.removalIndex(treeView, item);
                children[0] = item;
                TreeModelEvent removal = new TreeModelEvent(
                    this, path, index, children);
                if (nestingDepth == 0)
                    fireNodesRemoved(removal);
                else
                    pendingEvents.add(new PendingChange(
                        removal, 
                            (byte) 0));
                
                // Separate arrays are allocated for the insertion, so the index already handed to
                // the removal event is not overwritten.
                final int[] newIndex = new int[1];
                Object[] newChildren = new Object[1];
                newIndex[0] = TreeView.insertionIndex(treeView, item);
                newChildren[0] = item;
                TreeModelEvent insertion = new TreeModelEvent(
                    this, path, newIndex, newChildren);
                if (nestingDepth == 0)
                {
                    fireNodesInserted(insertion);
                    // refresh follows only an immediate insertion; inside a batch, refresh runs
                    // once when the batch closes.
                    treeView.refresh();
                }
                else
                    pendingEvents.add(new PendingChange(
                        insertion, 
                            (byte) 1));
                
                break;
            }
            // Type 1 removes the item. Its index is read first and its indexCache entry is dropped
            // afterwards, so removalIndex runs while that entry still exists.
            case 1:
            {
                final LayoutItem item = (LayoutItem) 
                    ev.getItem();
                final Object[] path = treeView.
                    treeNodes.getPathToRoot(item);
                final int[] index = 
                    new int[1];
                Object[] children = 
                    new Object[1];
                children[0] = item;
                
                index[0] = TreeView.removalIndex(treeView, item);
                treeView.indexCache.remove(item);
                TreeModelEvent removal = new TreeModelEvent(
                    this, path, index, children);
                if (nestingDepth == 0)
                    fireNodesRemoved(removal);
                else
                    pendingEvents.add(new PendingChange(
                        removal, 
                            (byte) 0));
                
                break;
            }
            // Type 0 adds the item with a single insertion event at insertionIndex. Unlike the
            // re-sort paths, it neither calls refresh nor announces the item's descendants.
            case 0:
            {
                final LayoutItem item = (LayoutItem) ev.getItem();
                final Object[] path = treeView.
                    treeNodes.getPathToRoot(item);
                final int[] insert = new int[1];
                Object[] children =  new Object[1];
                
                insert[0] = TreeView.insertionIndex(treeView, item);
                children[0] = item;
                
                TreeModelEvent insertion = new TreeModelEvent(
                    this, path, insert, children);
                if (nestingDepth == 0)
                    fireNodesInserted(insertion);
                else
                    pendingEvents.add(new PendingChange(
                        insertion, 
                            (byte) 1));
                
                break;
            }
            // Types 3 and 8 carry a LayoutItemList rather than a single item, and re-place each
            // entry in two passes over its cursor: all removals first, all insertions second.
            case 3:
            case 8:
            {
                final LayoutItemList children = (LayoutItemList) ev.getItem();
                // Removal paths come from ev.getParent() through the two-argument getPathToRoot,
                // while insertion paths come from the list's own getParent(); the two parents need
                // not be the same object.
                final Object[] path = treeView.
                    treeNodes.getPathToRoot(ev.getParent(), true);
                ChildCursor c = children.cursor();
                LayoutItem item = null;
                int[] index = null;
                Object[] externalChildren = null;
                
                while (c.isValid())
                {
                    item = c.getNode();

                    treeView.updateNode(item);
                    index = new int[] { TreeView.removalIndex(treeView, item) }; 
                    externalChildren = new Object[] { item };
                    TreeModelEvent removal = new TreeModelEvent(
                        this, path, index, externalChildren);

                    if (nestingDepth == 0)
                        fireNodesRemoved(removal);
                    else
                        pendingEvents.add(new PendingChange(
                            removal, 
                                (byte) 0));
                    
                    c.advance();
                }
                
                final Object parent = children.getParent();
                final Object[] insertPath = treeView.
                    treeNodes.getPathToRoot(parent);
                // A fresh cursor is taken because the first pass left the previous one past its
                // last entry.
                c = children.cursor();
                while (c.isValid())
                {
                    item = 
                        c.getNode();

                    // the index is computed again after all removals
                    index = new int[] { TreeView.insertionIndex(treeView, item) }; 
                    externalChildren = new Object[] { item };
                    TreeModelEvent insertion = new TreeModelEvent(
                        this, insertPath, index, externalChildren);

                    if (nestingDepth == 0)
                    {
                        fireNodesInserted(insertion);
                        treeView.refresh();
                    }
                    else
                        pendingEvents.add(new PendingChange(
                            insertion, 
                                (byte) 1));

                    // An item that has its own child container also has every descendant
                    // announced, through fireChildrenInserted, right after its own insertion
                    // event.
                    if (treeView.treeNodes.hasChildContainer(item))
                        fireChildrenInserted(item);

                    c.advance();
                }
                
                break;
            }
            // Type 10 opens a batch. Batches nest, and only the type 11 that brings the depth back
            // to zero flushes the queue, so every type 10 must be matched by one type 11.
            case 10:
            {
                nestingDepth += 1;
                break;
            }
            case 11:
            {
                nestingDepth -= 1;
                if (nestingDepth != 0)
                    break;

                // With more than one queued event, the events are not replayed but replaced by a
                // single structure-changed event. Example: three queued insertions under one
                // container yield one event for that container's path, while 501 queued events
                // yield one event for the whole tree from the root.
                if (pendingEvents.size() > 1)
                {
                    if (pendingEvents.size() > 500)
                    {
                        final TreeModelEvent structural = 
                            new TreeModelEvent(this, new Object[] {
                                treeView.getRoot() });
                        fireStructureChanged(structural);
                    }
                    else 
                    {
                        // find the innermost container of all changed nodes
                        LayoutContainer parent = null;
                        // If any event's path ends in something other than a LayoutItem, the root
                        // container is taken at once and the search stops. A null container never
                        // changes parent once it is set.
                        for (int i = 0, l = pendingEvents.size(); i < l; ++i)
                        {
                            final Object last = ((PendingChange) pendingEvents.get(
                                i)).event.getTreePath().getLastPathComponent();
                            if (!(last instanceof LayoutItem))
                            {
                                parent = treeView.treeNodes.getRootContainer();
                                break;
                            }
                            
                            final LayoutContainer container = ((LayoutItem) last).getContainer();
                            if (parent == null)
                                parent = container;
                            else if (container != null)
                                parent = treeView.treeNodes.commonContainer(parent, container);
                        }
                        
                        // When no container was found, the whole tree is reported from the root.
                        if (parent != null)
                        {
                            final TreePath path = new TreePath(treeView.treeNodes.getPathToRoot(parent));

                            final TreeModelEvent structural = new TreeModelEvent(this, path);
                            fireStructureChanged(structural);
                        }
                        else 
                        {
                            final TreeModelEvent structural = new TreeModelEvent(
                                this, new Object[] { treeView.getRoot() });
                            fireStructureChanged(structural);
                        }
                    }
                }
                else 
                {
                    // Zero or one queued event is replayed as it is, through PendingChange.fire,
                    // which receives the listener collection itself rather than a snapshot.
                    for (int i = 0, l = pendingEvents.size(); i < l; ((PendingChange) 
                        pendingEvents.get(i)).fire(treeView.listeners), ++i);
                }
                
                // The queue is emptied and refresh is called on every close that reaches depth
                // zero, even when nothing was queued.
                pendingEvents.clear();
                treeView.refresh();
                break;
            }
        }
    }
    
    
    private void fireNodesInserted(final TreeModelEvent ev)
    {
        // A missing or empty listener collection means there is nothing to notify.
        if (treeView.listeners == null || treeView.listeners.isEmpty())
            return; 
        
        // Listeners are copied into an array first, so the loop runs over a snapshot even if a
        // listener adds or removes listeners while it is being notified.
        final javax.swing.event.TreeModelListener[] listeners = 
            new javax.swing.event.TreeModelListener[treeView.listeners.size()];
        treeView.listeners.toArray(listeners);
        
        for (int i = 0, l = listeners.length; i < l; listeners[i++].treeNodesInserted(ev));
    }
    
    
    /**
     * Announces every descendant of parent, depth first. Each child of parent's child container
     * gets one insertion event, fired or queued by the same depth rule, and a child with its own
     * container is handled recursively before its next sibling. The index comes from changeIndex
     * rather than insertionIndex.
     */
    private void fireChildrenInserted(final LayoutItem parent)
    {
        final LayoutContainer parentContainer = treeView.treeNodes.getChildContainer(parent);
        // The events carry the path to the child container, not the path to parent itself.
        final Object[] path = treeView.treeNodes.getPathToRoot(parentContainer);
        final int[] index = new int[1];
        Object[] children = new Object[1];
        
        final ChildCursor i = parentContainer.childCursor();
        
        while (i.isValid())
        {
            final LayoutItem item = i.getNode();
            index[0] = TreeView.changeIndex(treeView, item);
            children[0] = item;
            TreeModelEvent insertion = new TreeModelEvent(
                this, path, index, children);
            if (nestingDepth == 0)
                fireNodesInserted(insertion);
            else
                pendingEvents.add(new PendingChange(
                    insertion, 
                        (byte) 1));
            
            if (treeView.treeNodes.hasChildContainer(item))
                fireChildrenInserted(item);
            
            i.advance();
        }
    }
    
    
    private void fireNodesChanged(final TreeModelEvent ev)
    {
        // Same snapshot-and-dispatch steps as fireNodesInserted, calling treeNodesChanged on each
        // listener.
        if (treeView.listeners == null || treeView.listeners.isEmpty())
            return; 
        
        final javax.swing.event.TreeModelListener[] listeners = 
            new javax.swing.event.TreeModelListener[treeView.listeners.size()];
        treeView.listeners.toArray(listeners);
        
        for (int i = 0, l = listeners.length; i < l; listeners[i++].treeNodesChanged(ev));
    }
    
    
    private void fireStructureChanged(final TreeModelEvent ev)
    {
        // Same snapshot-and-dispatch steps as fireNodesInserted, calling treeStructureChanged on
        // each listener.
        if (treeView.listeners == null || treeView.listeners.isEmpty())
            return; 
        
        final javax.swing.event.TreeModelListener[] listeners = 
            new javax.swing.event.TreeModelListener[treeView.listeners.size()];
        treeView.listeners.toArray(listeners);
        
        for (int i = 0, l = listeners.length; i < l; listeners[i++].treeStructureChanged(ev));
    }
    
    
    private void fireNodesRemoved(final TreeModelEvent ev)
    {
        // Same snapshot-and-dispatch steps as fireNodesInserted, calling treeNodesRemoved on each
        // listener.
        if (treeView.listeners == null || treeView.listeners.isEmpty())
            return; 
        
        final javax.swing.event.TreeModelListener[] listeners = 
            new javax.swing.event.TreeModelListener[treeView.listeners.size()];
        treeView.listeners.toArray(listeners);
        
        for (int i = 0, l = listeners.length; i < l; listeners[i++].treeNodesRemoved(ev));
    }
    
    
    private final TreeView treeView;
    /**
     * Queued PendingChange entries, oldest first. The list is filled only while nestingDepth is
     * not zero and is cleared when the outermost batch closes.
     */
    private List pendingEvents;
    /**
     * Number of open batches. It starts at zero, so events fire immediately until a type 10
     * arrives.
     */
    private int nestingDepth;
}
