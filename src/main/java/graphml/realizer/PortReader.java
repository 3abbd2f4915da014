/*
 * Reads Port into a new port of the box, handing each child to the port serializer of its name
 * (ignoring case). Without a target, a PortGeometry element is read as a PortGeometry.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.input.*;
import U.ui.*;

import java.awt.Dimension;
import java.awt.geom.Point2D;
import java.util.Iterator;

import org.w3c.dom.*;

public class PortReader extends RealizerPart {
    private final BasePortSerializer geometry = new PortGeometrySerializer();

    PortReader(GraphMLIOHandler handler) {
    }

    public Object read(Node node, Object target, ReadContext context) throws ReadException {
        if (target == null && "PortGeometry".equals(node.getLocalName())) {
            Element element = (Element) node;
            return new PortGeometry((Point2D) context.decode(Point2D.class, element.getAttribute("location")),
                (Dimension) context.decode(Dimension.class, element.getAttribute("size")));
        }
        return super.read(node, target, context);
    }

    boolean readPart(Element element, Object realizer, ReadContext context) throws ReadException {
        if (!(realizer instanceof LayoutBox box) || !"Port".equals(element.getLocalName())) {
            return false;
        }
        Port port = new Port();
        for (Iterator i = ReadContext.elements(element, null).iterator(); i.hasNext();) {
            Node child = (Node) i.next();
            if (child.getLocalName().equalsIgnoreCase(geometry.getName())) {
                geometry.read(port, child, context);
            }
        }
        box.getPorts().add(port);
        return true;
    }
}
