/*
 * A ConfiguredElement as GenericEdge, as GenericNodeSerializer does it.
 */
package graphml.realizer;

import app.ui.registry.ConfiguredElement;

public class GenericEdgeSerializer extends GenericNodeSerializer {
    public GenericEdgeSerializer() {
        super("GenericEdge", ConfiguredElement.class);
    }
}
