/*
 * Stand-in for the graph library's element type, which cannot be had: a node or an edge of a
 * Graph.
 */
package U.reflect;

public interface GraphElement {
}
