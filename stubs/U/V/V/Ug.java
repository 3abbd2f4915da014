/*
 * Stand-in for the library's element lookup key, which cannot be had: lists the nodes or edges to
 * write and creates the edges read.
 */
package U.V.V;

import U.reflect.*;

import java.util.List;

public interface Ug {
    List getElements(Graph graph, boolean edges);

    GraphElement createElement(Graph graph, GraphElement source, GraphElement target);
}
