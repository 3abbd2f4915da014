/*
 * Base of the serializers that read a child of a Port element, named by getName, into the port.
 */
package graphml.realizer;

import U.V.V.input.*;
import U.ui.Port;

import org.w3c.dom.Node;

public abstract class BasePortSerializer {
    public abstract String getName();

    public abstract void read(Port port, Node node, ReadContext context) throws ReadException;
}
