/*
 * Reads a port's geometry by deserializing the node through the read context and applying the
 * result when it is a PortGeometry.
 */
package graphml.realizer;

import U.V.V.input.ReadContext;
import U.V.V.input.ReadException;

import U.ui.Port;
import U.ui.PortGeometry;

import org.w3c.dom.Node;

public class PortGeometrySerializer extends BasePortSerializer {

    public String getName() {
		return "portgeometry";
	}

	public void read(final Port port, final Node node, final ReadContext context) throws ReadException {
		Object geometry = context.deserialize(node);
		// Any other result, null included, leaves the port's geometry unchanged.
		if(geometry instanceof PortGeometry) {
			port.setGeometry((PortGeometry) geometry);
		}
	}

}
