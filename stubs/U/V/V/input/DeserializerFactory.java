/*
 * Stand-in for the library's deserializer factory, which cannot be had: the graph that a graph
 * nested in a node is read into, or null to skip it.
 */
package U.V.V.input;

import U.reflect.*;

public interface DeserializerFactory {
    Graph getGraph(ReadContext context, GraphElement owner);
}
