/*
 * An edge between two LayoutItems. It is attached to both ends while it is part of the graph;
 * next walks the links of one end in the order they were attached.
 */
package app.reflect;

import U.reflect.GraphElement;

public class LayoutLink implements GraphElement {
    private final LayoutItem source;
    private final LayoutItem target;

    public LayoutLink(LayoutItem source, LayoutItem target) {
        this.source = source;
        this.target = target;
        attach();
    }

    public LayoutItem getSource() {
        return source;
    }

    public LayoutItem getTarget() {
        return target;
    }

    public LayoutItem opposite(LayoutItem end) {
        return end == source ? target : source;
    }

    public LayoutLink next(LayoutItem end) {
        int index = end.links.indexOf(this) + 1;
        return index > 0 && index < end.links.size() ? (LayoutLink) end.links.get(index) : null;
    }

    public void attach() {
        source.links.add(this);
        if (target != source) {
            target.links.add(this);
        }
    }

    public void detach() {
        source.links.remove(this);
        target.links.remove(this);
    }
}
