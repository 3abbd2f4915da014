/*
 * Node collector that appends every item passed to accept to the list given at construction, in
 * the order accept is called. It does no filtering or duplicate check of its own, and the
 * TreeNodes it receives is only stored.
 */
package app.view.tree;

import app.reflect.LayoutItem;
import app.reflect.LayoutItemList;

/**
 * Collects the nodes to be removed from a tree into a list.
 */
class RemovalCollector
    implements NodeCollector
{
    /**
     * Creates a new instance that adds the collected nodes to 
     * the specified list.   
     *
     * @param tree the tree nodes model
     * @param collectTo the list to which the nodes to be removed
     * are added
     */
    RemovalCollector(final TreeNodes tree, 
        final LayoutItemList collectTo)
    {
        super();

        this.treeNodes = tree;
        this.nodesToBeRemoved = collectTo;
    }
    
    
    /**
     * Invoked with each node to be removed.
     */
    public void accept(final LayoutItem item)
    {
        this.nodesToBeRemoved.add(item);
    }


    /*
     * the list that receives the nodes to be removed
     */
    private final LayoutItemList nodesToBeRemoved; 

    /*
     * the tree nodes model being collected from
     */
    private final TreeNodes treeNodes;
}
