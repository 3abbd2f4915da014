/*
 * Stand-in for the library's deserializer, which cannot be had: reads a node, into the target if
 * one is given; null when the node is not its own.
 */
package U.V.V.input;

import org.w3c.dom.Node;

public interface ReadableSerializer {
    Object read(Node node, Object target, ReadContext context) throws ReadException;
}
