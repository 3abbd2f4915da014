/*
 * Without tree nodes, a nested graph's members are read into their owner's model.
 */
package graphml.realizer;

import U.reflect.*;
import U.V.V.input.*;

class DefaultDeserializerFactory implements DeserializerFactory {
    public Graph getGraph(ReadContext context, GraphElement owner) {
        return context.getGraph();
    }
}
