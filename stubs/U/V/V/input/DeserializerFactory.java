/*
 * Stand-in for the library's deserializer factory, which cannot be had: the graph a nested graph
 * is read into, or null to skip it.
 */
package U.V.V.input;

import U.reflect.*;

public interface DeserializerFactory {
    Graph getGraph(ReadContext context, GraphElement owner);
}
