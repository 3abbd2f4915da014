/*
 * Stand-in for the library's realizer lookup key, which cannot be had: an element's realizer.
 */
package U.V.V.V;

import U.reflect.Graph;

public interface UQ {
    Object getRealizer(Graph graph, Object element);
}
