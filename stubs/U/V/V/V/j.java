/*
 * Stand-in for the library's resource lookup key, which cannot be had: Resource elements by id.
 */
package U.V.V.V;

import org.w3c.dom.Node;

public interface j {
    void addResource(String id, Node node);

    Object get(Object id);
}
