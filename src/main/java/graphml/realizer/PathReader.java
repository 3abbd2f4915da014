/*
 * Reads the Points of Path into an edge's bend points.
 */
package graphml.realizer;

import app.ui.registry.LinkElement;

import U.V.V.input.*;

import java.awt.geom.Point2D;
import java.util.Iterator;

import org.w3c.dom.*;

public class PathReader extends RealizerPart {
    boolean readPart(Element element, Object realizer, ReadContext context) throws ReadException {
        if (!(realizer instanceof LinkElement edge) || !"Path".equals(element.getLocalName())) {
            return false;
        }
        for (Iterator i = ReadContext.elements(element, "Point").iterator(); i.hasNext();) {
            Point2D point = (Point2D) context.decode(Point2D.class, ((Node) i.next()).getTextContent());
            edge.addPoint(point.getX(), point.getY());
        }
        return true;
    }
}
