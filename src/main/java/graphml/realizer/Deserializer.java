/*
 * Reads a realizer element of one name and namespace into a new realizer.
 */
package graphml.realizer;

import U.V.V.input.*;

import org.w3c.dom.Node;

public interface Deserializer {
    String getName();

    String getNamespace();

    Object read(Node element, ReadContext context) throws ReadException;
}
