/*
 * Base for fail-fast, read-only iterators that walk LayoutLink objects starting at an item's first
 * link. A subclass's fetchNext moves cursor, stores the next element in current and sets found.
 * hasNext and next call fetchNext at most once per element, tracked through needsFetch. Both
 * compare the TreeNodes modification count with the one taken at construction and throw
 * ConcurrentModificationException on any difference, and remove always throws.
 */
package app.view.tree;

import app.reflect.LayoutItem;
import app.reflect.LayoutLink;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class NodeIterator implements Iterator
{
    NodeIterator(final TreeNodes treeNodes, 
        final LayoutItem item)
    {
        super();
        
        this.treeNodes = treeNodes;
        this.first = item.getFirstLink();
        this.cursor = this.first;
        this.expectedCount = 
            TreeNodes.getModificationCount(treeNodes);
        this.needsFetch = true;
        this.found = false;
    }
    
    
    public boolean hasNext()
    {
        checkForComodification();
        return advance();
    }
    
    
    public Object next()
    {
        checkForComodification();
        if (advance())
        {
            // Setting needsFetch after returning makes the following hasNext or next fetch
            // again; repeated hasNext calls before that reuse the same result.
            needsFetch = true;
            return this.current;
        }

        throw new NoSuchElementException();
    }
    
    
    public void remove()
    {
        throw new UnsupportedOperationException();
    }
    
    
    private boolean advance()
    {
        if (this.needsFetch)
        {
            fetchNext();
            this.needsFetch = false;
        }
        
        return this.found;
    }
    
    
    private void checkForComodification()
    {
        if (TreeNodes.getModificationCount(treeNodes) != 
            this.expectedCount)
            throw new ConcurrentModificationException();
    }
    
    
    abstract LayoutLink startOf(LayoutItem item);
    abstract LayoutLink advanceFrom(LayoutLink link);
    abstract void fetchNext();


    final LayoutLink first;
    LayoutLink cursor;
    LayoutLink lastReturned;

    /**
     * Element stored by the last fetchNext; it is meaningful only while found is true.
     */
    LayoutItem current;
    boolean found;

    private final int expectedCount;
    private boolean needsFetch;
    private final TreeNodes treeNodes;
}
