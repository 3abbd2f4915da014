/*
 * Stand-in for the library's resources reader, which cannot be had: reads resources data.
 */
package U.V.V.input;

import org.w3c.dom.Node;

public interface ResourcesElementReader extends ReadableSerializer {
    void readResources(ReadContext context, Node node);

    default Object read(Node node, Object target, ReadContext context) {
        readResources(context, node);
        return node;
    }
}
