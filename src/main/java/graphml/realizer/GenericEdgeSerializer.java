/*
 * Writes and reads a ConfiguredElement as GenericEdge with its context name; reading activates the
 * context unless the element has it already.
 */
package graphml.realizer;

import app.ui.registry.ConfiguredElement;

import U.V.V.S.*;
import U.V.V.input.*;

import org.w3c.dom.*;

public class GenericEdgeSerializer extends BaseRealizerSerializer {
    public GenericEdgeSerializer() {
        super("GenericEdge", ConfiguredElement.class);
    }

    void writeContent(Object realizer, XmlWriter context) throws WriteException {
        String name = ((ConfiguredElement) realizer).getContextName();
        if (name != null) {
            context.writeAttribute("configuration", name);
        }
        super.writeContent(realizer, context);
    }

    void readContent(Object realizer, Node element, ReadContext context) throws ReadException {
        ConfiguredElement edge = (ConfiguredElement) realizer;
        String name = ((Element) element).getAttribute("configuration");
        if (!name.isEmpty() && !name.equals(edge.getContextName())) {
            ConfiguredElement.getContextRegistry().activate(edge, name);
        }
        super.readContent(realizer, element, context);
    }
}
