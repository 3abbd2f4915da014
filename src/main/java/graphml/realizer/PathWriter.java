/*
 * Writes an edge's bend points as Path with one Point each.
 */
package graphml.realizer;

import app.ui.registry.LinkElement;

import U.V.V.S.*;

import java.util.Iterator;

public class PathWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) throws WriteException {
        if (realizer instanceof LinkElement edge) {
            start(context, "Path");
            for (Iterator i = edge.getPoints().iterator(); i.hasNext();) {
                start(context, "Point");
                context.writeText(context.encode(i.next()));
                context.writeEndElement();
            }
            context.writeEndElement();
        }
    }
}
