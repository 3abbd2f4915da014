/*
 * Lists a graph's nodes or edges for writing and creates them through the graph for reading.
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
        return source == null ? graph.createNode() : graph.createEdge(source, target);
    }
}
