/*
 * Writes and reads a GenericNode with its config name as configuration, applied before the parts
 * are read; GenericEdgeSerializer does the same for a ConfiguredElement and its context.
 */
package graphml.realizer;

import app.ui.registry.ConfiguredElement;
import app.ui.registry.GenericNode;

import U.V.V.S.*;
import U.V.V.input.*;

import org.w3c.dom.*;

public class GenericNodeSerializer extends BaseRealizerSerializer {
    public GenericNodeSerializer() {
        this("GenericNode", GenericNode.class);
    }

    /**
     * Subclasses use this constructor to give their own element name and realizer class, as
     * GenericEdgeSerializer and GroupNodeSerializer do.
     */
    GenericNodeSerializer(String name, Class realizerClass) {
        super(name, realizerClass);
    }

    void writeContent(Object realizer, XmlWriter context) throws WriteException {
        // When there is no configuration the attribute is left out. On reading, getAttribute then
        // returns an empty string, and nothing is applied.
        if (config(realizer) != null) {
            context.writeAttribute("configuration", config(realizer));
        }
        super.writeContent(realizer, context);
    }

    void readContent(Object realizer, Node element, ReadContext context) throws ReadException {
        String config = ((Element) element).getAttribute("configuration");
        // A configuration is applied only when it is non-empty and differs from the current one,
        // so an unchanged configuration is not applied a second time.
        if (!config.isEmpty() && !config.equals(config(realizer))) {
            if (realizer instanceof GenericNode node) {
                GenericNode.getHandlerRegistry().applyConfig(node, config);
            } else {
                // Any realizer that is not a GenericNode is cast to ConfiguredElement, so a
                // realizer of another type fails here with a ClassCastException.
                ConfiguredElement.getContextRegistry().activate((ConfiguredElement) realizer, config);
            }
        }
        super.readContent(realizer, element, context);
    }

    private static String config(Object realizer) {
        // The same split as in readContent: GenericNode gives its config name, and anything else
        // is treated as a ConfiguredElement and gives its context name.
        return realizer instanceof GenericNode node ? node.getConfigName() : ((ConfiguredElement) realizer).getContextName();
    }
}
