/*
 * Writes each port of a box as Port with its PortGeometry and reads it back (the geometry through
 * PortGeometrySerializer, which deserializes it here).
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.*;
import U.V.V.input.*;
import U.ui.*;

import java.awt.Dimension;
import java.awt.geom.Point2D;

import org.w3c.dom.*;

public class PortWriter extends RealizerPart {
    /**
     * This serializer reads a Port's geometry children; its name is compared with each child's
     * local name ignoring case.
     */
    private final BasePortSerializer geometrySerializer = new PortGeometrySerializer();

    PortWriter(GraphMLIOHandler handler) {
    }

    void writePart(Object realizer, XmlWriter context) throws WriteException {
        if (realizer instanceof LayoutBox box) {
            // One Port element is written for each port of the box, in the order getPorts returns
            // them.
            for (Object port : box.getPorts()) {
                PortGeometry geometry = ((Port) port).getGeometry();
                start(context, "Port");
                // A port without geometry is written as an empty Port element.
                if (geometry != null) {
                    // Location and size are not Strings, so element encodes them through the
                    // context, as "x,y" and "width,height".
                    element(context, "PortGeometry", "location", geometry.getLocation(), "size", geometry.getSize());
                }
                context.writeEndElement();
            }
        }
    }

    public Object read(Node node, Object target, ReadContext context) throws ReadException {
        // Only a call without a target for a PortGeometry element builds a new geometry here.
        // Every other call goes to the usual readPart dispatch. A missing location or size reaches
        // decode as an empty string.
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
        // Each Port element creates a new Port, and ports the box already holds stay in place.
        Port port = new Port();
        // The elements filter gets a null name here, so children of any name are visited and
        // matched below.
        for (Object child : ReadContext.elements(element, null)) {
            if (((Node) child).getLocalName().equalsIgnoreCase(geometrySerializer.getName())) {
                geometrySerializer.read(port, (Node) child, context);
            }
        }
        // The port is added only after its geometry children have been read into it.
        box.getPorts().add(port);
        return true;
    }
}
