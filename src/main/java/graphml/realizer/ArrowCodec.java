/*
 * Whether an edge end has an arrow, as standard or none.
 */
package graphml.realizer;

import U.V.V.input.WriteContext;

public class ArrowCodec implements WriteContext.Codec {
    public Class getType() {
        return Boolean.class;
    }

    public String encode(Object value) {
        return (Boolean) value ? "standard" : "none";
    }

    public Object decode(String text) {
        return !"none".equals(text);
    }
}
