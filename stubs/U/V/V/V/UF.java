/*
 * Stand-in for the library's reader lookup key, which cannot be had: a realizer element's
 * deserializer or null.
 */
package U.V.V.V;

import org.w3c.dom.Element;

public interface UF {
    Object getDeserializer(Element element);
}
