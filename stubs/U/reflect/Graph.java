/*
 * Stand-in for the graph library's graph, which cannot be had: the nodes and edges that readers
 * and writers walk and create. A subclass holds them.
 */
package U.reflect;

import java.util.List;

public abstract class Graph {
    public abstract List nodes();

    public abstract List edges();

    public abstract GraphElement createNode();

    public abstract GraphElement createEdge(GraphElement source, GraphElement target);

    public abstract GraphElement getSource(GraphElement edge);

    public abstract GraphElement getTarget(GraphElement edge);
}
