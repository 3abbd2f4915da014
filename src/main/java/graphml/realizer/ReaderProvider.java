/*
 * Finds the newest deserializer, then serializer, with a realizer element's name and namespace.
 */
package graphml.realizer;

import U.V.V.V.UF;

import java.util.*;

import org.w3c.dom.Element;

class ReaderProvider implements UF {
    private final GraphMLIOHandler handler;

    ReaderProvider(GraphMLIOHandler handler) {
        this.handler = handler;
    }

    public Object getDeserializer(Element element) {
        // Copying into a new list leaves the handler's lists unchanged. Because deserializers come
        // first, one of them wins over a serializer with the same name and namespace.
        List all = new ArrayList(GraphMLIOHandler.getDeserializers(handler));
        all.addAll(GraphMLIOHandler.getSerializers(handler));
        for (Object candidate : all) {
            Deserializer deserializer = (Deserializer) candidate;
            // Both the local name and the namespace must match exactly. An element without a
            // namespace has a null getNamespaceURI, which never equals a namespace string.
            if (deserializer.getName().equals(element.getLocalName()) && deserializer.getNamespace().equals(element.getNamespaceURI())) {
                return deserializer;
            }
        }
        // When nothing matches, null is returned, and NodeRealizerReader then skips the element or
        // fails, depending on the ignore flag.
        return null;
    }
}
