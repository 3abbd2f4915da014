/*
 * Sorts a list of SelectionSources by their sort keys, through an ItemComparator.
 */
package app.ui.registry;

import java.util.Comparator;
import java.util.List;

class ItemSorter {
    private final Comparator comparator = new ItemComparator(this);

    void sort(List items) {
        items.sort(comparator);
    }
}
