/*
 * Stand-in for the library's XML writer, which cannot be had: the context of one write. It builds
 * the document, offers a value to the serializers in order until one is done with it (isNested: it
 * is offered again inside its own serialization), gives ids and writes the keys and the graph.
 */
package U.V.V.S;

import U.reflect.Graph;

import java.io.OutputStream;
import java.util.*;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.*;

public class XmlWriter extends WriteContextSink {
    private final List serializers;
    private final List values = new ArrayList();
    private final Map ids = new HashMap();
    private Document document;
    private Node current;

    public XmlWriter(Graph graph, List serializers) {
        super(graph);
        this.serializers = serializers;
    }

    public void writeStartElement(String name) {
        writeStartElement(null, name, "http://graphml.graphdrawing.org/xmlns");
    }

    public void writeStartElement(String prefix, String name, String namespace) {
        current = current.appendChild(document.createElementNS(namespace, prefix == null ? name : prefix + ":" + name));
    }

    public void writeEndElement() {
        current = current.getParentNode();
    }

    public void writeAttribute(String name, String value) {
        ((Element) current).setAttribute(name, value);
    }

    public void writeAttribute(String prefix, String name, String namespace, String value) {
        ((Element) current).setAttributeNS(namespace, prefix + ":" + name, value);
    }

    public void writeText(String text) {
        current.appendChild(document.createTextNode(text));
    }

    public void writeComment(String text) {
        current.appendChild(document.createComment(text));
    }

    public boolean serialize(Object value) throws WriteException {
        values.add(value);
        try {
            for (Object serializer : serializers) {
                if (((WritableSerializer) serializer).write(value, this)) {
                    return true;
                }
            }
            return false;
        } finally {
            values.remove(values.size() - 1);
        }
    }

    public boolean isNested(Object value) {
        return values.indexOf(value) < values.size() - 1;
    }

    public String getId(Object element, String prefix) {
        return (String) ids.computeIfAbsent(element, k -> prefix + ids.size());
    }

    public void write(OutputStream out) throws WriteException {
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            current = document;
            writeStartElement("graphml");
            fire(true);
            for (Object factory : getFactories()) {
                writeStartElement("key");
                writeAttribute("id", getId(factory, "d"));
                ((SerializerFactory) factory).declare(this, getId(factory, "d"));
                writeEndElement();
            }
            serialize(getGraph());
            fire(false);
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            if (lookup(H.class) != null) {
                ((H) lookup(H.class)).configure(transformer);
            }
            transformer.transform(new DOMSource(document), new StreamResult(out));
        } catch (WriteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new WriteException(ex);
        }
    }
}
