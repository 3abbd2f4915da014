/*
 * Writes each port of a box as Port holding its PortGeometry.
 */
package graphml.realizer;

import app.ui.registry.LayoutBox;

import U.V.V.S.*;
import U.ui.*;

import java.util.Iterator;

public class PortWriter extends RealizerPart {
    PortWriter(GraphMLIOHandler handler) {
    }

    void writePart(Object realizer, XmlWriter context) throws WriteException {
        if (realizer instanceof LayoutBox box) {
            for (Iterator i = box.getPorts().iterator(); i.hasNext();) {
                PortGeometry geometry = ((Port) i.next()).getGeometry();
                start(context, "Port");
                if (geometry != null) {
                    start(context, "PortGeometry");
                    context.writeAttribute("location", context.encode(geometry.getLocation()));
                    context.writeAttribute("size", context.encode(geometry.getSize()));
                    context.writeEndElement();
                }
                context.writeEndElement();
            }
        }
    }
}
