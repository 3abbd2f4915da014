/*
 * Stand-in for the library's read context, which cannot be had. read parses the document, lets the
 * handlers choose a reader per key, reads the document's own data (such as resources) and then the
 * graph. deserialize offers a node and an optional target to the serializers in order and returns
 * the first result; readData reads a data element through its key's reader. Failures end in
 * ReadException.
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
        for (Iterator i = serializers.iterator(); i.hasNext();) {
            Object result = ((ReadableSerializer) i.next()).read(node, target, this);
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
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE && (localName == null || localName.equals(child.getLocalName()))) {
                result.add(child);
            }
        }
        return result;
    }

    public void read(InputStream in) throws ReadException {
        try {
            DocumentBuilderFactory builders = DocumentBuilderFactory.newInstance();
            builders.setNamespaceAware(true);
            DocumentBuilder builder = builders.newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            Element root = builder.parse(in).getDocumentElement();
            fire(true);
            try {
                for (Iterator i = elements(root, "key").iterator(); i.hasNext();) {
                    ElementEvent event = new ElementEvent((Element) i.next(), this);
                    for (Iterator h = getHandlers().iterator(); h.hasNext();) {
                        ((ElementHandler) h.next()).handle(event);
                    }
                    readers.put(event.getElement().getAttribute("id"), event.getResult());
                }
                for (Iterator i = elements(root, "data").iterator(); i.hasNext();) {
                    readData((Element) i.next(), null);
                }
                for (Iterator i = elements(root, "graph").iterator(); i.hasNext();) {
                    deserialize((Node) i.next());
                }
            } finally {
                fire(false);
            }
        } catch (ReadException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ReadException(ex);
        }
    }
}
