/*
 * The common realizer serializer: writes the realizer as an element named after the serializer,
 * filled by serializing the realizer again for the part writers; reads it into a new realizer of
 * its class (without one, a plain LinkElement for ...Edge, else a plain LayoutBox), offering each
 * child to the part readers. Boxes pass through writeElement and readElement.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;
import app.ui.registry.LinkElement;

import U.V.V.S.*;
import U.V.V.input.*;

import org.w3c.dom.Node;

public abstract class BaseRealizerSerializer implements Serializer {
    private String name;
    private Class realizerClass;

    protected BaseRealizerSerializer() {
    }

    protected BaseRealizerSerializer(String name, Class realizerClass) {
        this.name = name;
        this.realizerClass = realizerClass;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return FallbackNodeRealizerSerializer.getInstance().getNamespace();
    }

    public Class getRealizerClass() {
        return realizerClass;
    }

    public boolean ignoresUnknownRealizers(LayoutBox realizer, WriteOptions options) {
        return false;
    }

    public void write(Object realizer, XmlWriter context) throws WriteException {
        context.writeStartElement("y", getName(), getNamespace());
        if (realizer instanceof LayoutBox box) {
            writeElement(box, context, context);
        } else {
            writeContent(realizer, context);
        }
        context.writeEndElement();
    }

    public void writeElement(LayoutBox realizer, XmlWriter context, WriteOptions options) throws WriteException {
        writeContent(realizer, context);
    }

    void writeContent(Object realizer, XmlWriter context) throws WriteException {
        context.serialize(realizer);
    }

    public Object read(Node element, ReadContext context) throws ReadException {
        Object realizer;
        try {
            realizer = getRealizerClass() != null ? getRealizerClass().getConstructor().newInstance()
                : getName().endsWith("Edge") ? new LinkElement() : new LayoutBox();
        } catch (ReflectiveOperationException ex) {
            throw new ReadException(ex);
        }
        if (realizer instanceof LayoutBox box) {
            readElement(box, element, context);
        } else {
            readContent(realizer, element, context);
        }
        return realizer;
    }

    public LayoutBox readRealizer(Node realizerNode, ReadContext context) throws ReadException {
        return (LayoutBox) read(realizerNode, context);
    }

    public void readElement(LayoutBox realizer, Node element, ReadContext context) throws ReadException {
        readContent(realizer, element, context);
    }

    void readContent(Object realizer, Node element, ReadContext context) throws ReadException {
        for (Object child : ReadContext.elements(element, null)) {
            context.deserialize((Node) child, realizer);
        }
    }
}
