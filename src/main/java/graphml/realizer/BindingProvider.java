/*
 * The Resource elements of one read by their id.
 */
package graphml.realizer;

import U.V.V.V.j;

import java.util.HashMap;

import org.w3c.dom.Node;

class BindingProvider extends HashMap implements j {
    BindingProvider(Marker marker) {
    }

    public void addResource(String id, Node node) {
        put(id, node);
    }
}
