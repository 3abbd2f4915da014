/*
 * Writes and reads a GenericNode as GenericNode with its config name; reading applies the config,
 * unless the node has it already, before the parts.
 */
package graphml.realizer;

import app.ui.registry.GenericNode;

import U.V.V.S.*;
import U.V.V.input.*;

import org.w3c.dom.*;

public class GenericNodeSerializer extends BaseRealizerSerializer {
    public GenericNodeSerializer() {
        this("GenericNode", GenericNode.class);
    }

    GenericNodeSerializer(String name, Class realizerClass) {
        super(name, realizerClass);
    }

    void writeContent(Object realizer, XmlWriter context) throws WriteException {
        String config = ((GenericNode) realizer).getConfigName();
        if (config != null) {
            context.writeAttribute("configuration", config);
        }
        super.writeContent(realizer, context);
    }

    void readContent(Object realizer, Node element, ReadContext context) throws ReadException {
        GenericNode node = (GenericNode) realizer;
        String config = ((Element) element).getAttribute("configuration");
        if (!config.isEmpty() && !config.equals(node.getConfigName())) {
            GenericNode.getHandlerRegistry().applyConfig(node, config);
        }
        super.readContent(realizer, element, context);
    }
}
