/*
 * Reads the realizer element in an edge's data, as NodeRealizerReader does for nodes.
 */
package graphml.realizer;

import app.reflect.LayoutLink;

public class EdgeRealizerReader extends NodeRealizerReader {
    EdgeRealizerReader(GraphMLIOHandler handler) {
        super(LayoutLink.class);
    }
}
