/*
 * Stand-in for the library's reader lookup key, which cannot be had: the deserializer of a realizer
 * element, or null.
 */
package U.V.V.V;

import org.w3c.dom.Element;

public interface UF {
    Object getDeserializer(Element element);
}
