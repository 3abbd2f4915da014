/*
 * A node of a LayoutModel: knows the container it sits in, its links in the order they were made
 * and its rank, the order in which it was created. Its text is the label its container gives it.
 */
package app.reflect;

import U.reflect.GraphElement;

import java.util.ArrayList;
import java.util.List;

public class LayoutItem implements GraphElement {
    final List links = new ArrayList();
    private final int rank;
    private LayoutContainer container;

    public LayoutItem(LayoutContainer container, int rank) {
        this.container = container;
        this.rank = rank;
    }

    public LayoutContainer getContainer() {
        return container;
    }

    public void setContainer(LayoutContainer container) {
        this.container = container;
    }

    public int getRank() {
        return rank;
    }

    public LayoutLink getFirstLink() {
        return links.isEmpty() ? null : (LayoutLink) links.get(0);
    }

    public List getLinks() {
        return new ArrayList(links);
    }

    public String toString() {
        return container.getLabel(this);
    }
}
