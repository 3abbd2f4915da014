/*
 * Stand-in for the graph library's editing interface, which cannot be had: takes nodes out of a
 * graph, puts them back, and flips an element between present and removed.
 */
package U.reflect;

public interface GraphEditor {
    void removeNode(GraphElement node);

    void reInsertNode(GraphElement node);

    void toggle(GraphElement element);
}
