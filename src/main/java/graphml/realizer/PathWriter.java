/*
 * Writes an edge's bend points as the Point elements of Path and reads them back.
 */
package graphml.realizer;

import app.ui.registry.LinkElement;

import U.V.V.S.*;
import U.V.V.input.*;

import java.awt.geom.Point2D;

import org.w3c.dom.*;

public class PathWriter extends RealizerPart {
    void writePart(Object realizer, XmlWriter context) throws WriteException {
        if (realizer instanceof LinkElement edge) {
            // Path is written even when the edge has no points, so an edge without bends gives an
            // empty Path.
            start(context, "Path");
            for (Object point : edge.getPoints()) {
                start(context, "Point");
                // Each point is encoded as the text of its own Point element, for example
                // "3.0,4.5".
                context.writeText(context.encode(point));
                context.writeEndElement();
            }
            context.writeEndElement();
        }
    }

    boolean readPart(Element element, Object realizer, ReadContext context) throws ReadException {
        // Returning false for a non-edge or another element name lets another part try this
        // element.
        if (!(realizer instanceof LinkElement edge) || !"Path".equals(element.getLocalName())) {
            return false;
        }
        // Points are added in document order through addPoint. Children with other names are
        // passed over by the elements filter.
        for (Object child : ReadContext.elements(element, "Point")) {
            // Each text is decoded as a Point2D and only its x and y are used, so any Point2D
            // class works.
            Point2D point = (Point2D) context.decode(Point2D.class, ((Node) child).getTextContent());
            edge.addPoint(point.getX(), point.getY());
        }
        return true;
    }
}
