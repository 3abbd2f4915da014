/*
 * Base of the part writers and readers of a realizer; each part class holds both directions and its
 * Reader subclass is registered for reading. A part writer adds its elements when the realizer is
 * serialized inside its own element, leaving the value to the others; a part reader reads a child of
 * a realizer element into the target realizer.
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

    // an empty element with attributes given as name, value, ...; a value not a String is encoded
    static void element(XmlWriter context, String name, Object... attributes) throws WriteException {
        start(context, name);
        for (int i = 0; i < attributes.length; i += 2) {
            context.writeAttribute((String) attributes[i], attributes[i + 1] instanceof String text ? text : context.encode(attributes[i + 1]));
        }
        context.writeEndElement();
    }
}
