/*
 * Orders SelectionSource items by their sort keys through Comparisons.compare; any other item type
 * throws ClassCastException at the casts.
 */
package app.ui.registry;

import java.util.Comparator;

class ItemComparator implements Comparator {
    private final ItemSorter sorter;

    ItemComparator(final ItemSorter sorter) {
        this.sorter = sorter;
    }

    public int compare(Object item1, Object item2) {
        SelectionSource source1 = (SelectionSource) item1;
        SelectionSource source2 = (SelectionSource) item2;
        return U.util.Comparisons.compare(source1.getSortKey(), source2.getSortKey());
    }

}
