/*
 * Writes and reads a ConfiguredElement as GenericEdge with its context name, as GenericNodeSerializer
 * does.
 */
package graphml.realizer;

import app.ui.registry.ConfiguredElement;

public class GenericEdgeSerializer extends GenericNodeSerializer {
    public GenericEdgeSerializer() {
        super("GenericEdge", ConfiguredElement.class);
    }
}
