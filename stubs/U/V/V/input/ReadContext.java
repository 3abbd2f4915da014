/*
 * Stand-in for the library's read context, which cannot be had. read parses the document, lets the
 * handlers choose each key's reader, reads the document's data, then the graph, restoring the graph
 * before the listeners hear the end; failures end in ReadException. deserialize offers a node and a
 * target to the serializers in order and returns the first result.
 */
package U.V.V.input;

import U.reflect.Graph;

import java.io.InputStream;
import java.util.*;

import javax.xml.parsers.*;

import org.w3c.dom.*;
import org.xml.sax.helpers.DefaultHandler;

public class ReadContext extends WriteContext {
    private final List serializers;
    private final Map readers = new HashMap();
    private DeserializerFactory factory;

    public ReadContext(Graph graph, List serializers) {
        super(graph);
        this.serializers = serializers;
    }

    public Object deserialize(Node node) throws ReadException {
        return deserialize(node, null);
    }

    public Object deserialize(Node node, Object target) throws ReadException {
        for (Object serializer : serializers) {
            Object result = ((ReadableSerializer) serializer).read(node, target, this);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public void readData(Element data, Object owner) throws ReadException {
        ReadableSerializer reader = (ReadableSerializer) readers.get(data.getAttribute("key"));
        if (reader != null) {
            reader.read(data, owner, this);
        }
    }

    public DeserializerFactory getFactory() {
        return factory;
    }

    public void setFactory(DeserializerFactory factory) {
        this.factory = factory;
    }

    public static List elements(Node parent, String localName) {
        List result = new ArrayList();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && (localName == null || localName.equals(child.getLocalName()))) {
                result.add(child);
            }
        }
        return result;
    }

    public void read(InputStream in) throws ReadException {
        Graph graph = getGraph();
        try {
            DocumentBuilderFactory builders = DocumentBuilderFactory.newInstance();
            builders.setNamespaceAware(true);
            DocumentBuilder builder = builders.newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            Element root = builder.parse(in).getDocumentElement();
            fire(true);
            try {
                for (Object key : elements(root, "key")) {
                    ElementEvent event = new ElementEvent((Element) key, this);
                    for (Object handler : getHandlers()) {
                        ((ElementHandler) handler).handle(event);
                    }
                    readers.put(((Element) key).getAttribute("id"), event.getResult());
                }
                for (Object data : elements(root, "data")) {
                    readData((Element) data, null);
                }
                for (Object child : elements(root, "graph")) {
                    deserialize((Node) child);
                }
            } finally {
                setGraph(graph);
                fire(false);
            }
        } catch (ReadException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ReadException(ex);
        }
    }
}
