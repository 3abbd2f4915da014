/*
 * Stand-in for the library's output setup, which cannot be had: adds the data factories.
 */
package U.V.V.S;

import U.reflect.Graph;
import U.V.V.input.WriteContext;

import java.util.*;

public class WriteContextSink extends WriteContext {
    private final List factories = new ArrayList();

    public WriteContextSink(Graph graph) {
        super(graph);
    }

    public void addFactory(SerializerFactory factory) {
        factories.add(factory);
    }

    public List getFactories() {
        return factories;
    }
}
