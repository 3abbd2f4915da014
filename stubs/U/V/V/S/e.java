/*
 * Stand-in for the library's nesting lookup key, which cannot be had: the graph nested in a node.
 */
package U.V.V.S;

import U.reflect.Graph;

public interface e {
    Graph getChildGraph(Object node);
}
