/*
 * Stand-in for the library's value writer lookup key, which cannot be had: puts a value read on an
 * element.
 */
package U.V.V.V;

import U.reflect.Graph;

public interface D {
    void setValue(Graph graph, Object element, Object value);
}
