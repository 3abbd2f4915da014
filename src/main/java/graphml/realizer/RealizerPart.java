/*
 * Base of the readers and writers of one part of a realizer. A part writer adds its elements when
 * the realizer is serialized inside its own element, leaving the value to the others; a part reader
 * reads a child of a realizer element into the target realizer.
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
        return target != null && readPart((Element) node, target, context) ? target : null;
    }

    void writePart(Object realizer, XmlWriter context) throws WriteException {
    }

    boolean readPart(Element element, Object realizer, ReadContext context) throws ReadException {
        return false;
    }

    static void start(XmlWriter context, String name) {
        context.writeStartElement("y", name, NS);
    }
}
