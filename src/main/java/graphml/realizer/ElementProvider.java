/*
 * Lists a graph's nodes or edges for writing and creates the edges read through the graph.
 */
package graphml.realizer;

import U.reflect.*;
import U.V.V.Ug;

import java.util.List;

class ElementProvider implements Ug {
    ElementProvider(Marker marker) {
    }

    public List getElements(Graph graph, boolean edges) {
        return edges ? graph.edges() : graph.nodes();
    }

    public GraphElement createElement(Graph graph, GraphElement source, GraphElement target) {
        return graph.createEdge(source, target);
    }
}
