/*
 * Writes an edge's LinkElement as data, as NodeRealizerWriter does but without a fallback.
 */
package graphml.realizer;

import app.ui.registry.LinkElement;

public class EdgeRealizerWriter extends NodeRealizerWriter {
    EdgeRealizerWriter(GraphMLIOHandler handler) {
        super(handler, LinkElement.class);
    }
}
