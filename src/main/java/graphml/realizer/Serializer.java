/*
 * Writes realizers of exactly its realizer class (none when null) as an element named after it, and
 * reads that element back.
 */
package graphml.realizer;

import U.V.V.S.*;

public interface Serializer extends Deserializer {
    Class getRealizerClass();

    void write(Object realizer, XmlWriter context) throws WriteException;
}
