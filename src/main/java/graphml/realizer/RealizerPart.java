/*
 * Base of the part classes, each writing its elements inside the realizer's own element and
 * reading them back into the target realizer; the Reader subclasses are registered for reading.
 * element writes an empty element from name, value pairs, encoding the values that are not Strings.
 */
package graphml.realizer;

import U.V.V.S.*;
import U.V.V.input.*;

import org.w3c.dom.*;

abstract class RealizerPart implements ReadableSerializer, WritableSerializer {
    static final String NS = FallbackNodeRealizerSerializer.getInstance().getNamespace();

    public boolean write(Object value, XmlWriter context) throws WriteException {
        if (context.isNested(value)) {
            writePart(value, context);
        }
        return false;
    }

    public Object read(Node node, Object target, ReadContext context) throws ReadException {
        return readPart((Element) node, target, context) ? target : null;
    }

    abstract void writePart(Object realizer, XmlWriter context) throws WriteException;

    abstract boolean readPart(Element element, Object realizer, ReadContext context) throws ReadException;

    static void start(XmlWriter context, String name) {
        context.writeStartElement("y", name, NS);
    }

    static void element(XmlWriter context, String name, Object... attributes) throws WriteException {
        start(context, name);
        for (int i = 0; i < attributes.length; i += 2) {
            context.writeAttribute((String) attributes[i], attributes[i + 1] instanceof String text ? text : context.encode(attributes[i + 1]));
        }
        context.writeEndElement();
    }
}
