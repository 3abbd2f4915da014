/*
 * Reads selection data onto its node.
 */
package graphml.realizer;

import U.V.V.V.D;
import U.V.V.V.Uv;
import U.V.V.input.ReadContext;

import org.w3c.dom.Node;

class StateProvider implements Uv {
    StateProvider(GraphMLIOHandler handler) {
    }

    /**
     * Boolean.valueOf is true only for "true" in any letter case after trimming; any other text
     * sets false. The data node itself is returned as the result.
     */
    public Object read(Node data, Object owner, ReadContext context) {
        ((D) context.lookup(D.class)).setValue(context.getGraph(), owner, Boolean.valueOf(data.getTextContent().trim()));
        return data;
    }
}
