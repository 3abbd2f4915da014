/*
 * Writes realizers of exactly its realizer class (none when null) and reads them back.
 */
package graphml.realizer;

import U.V.V.S.*;

public interface Serializer extends Deserializer {
    Class getRealizerClass();

    void write(Object realizer, XmlWriter context) throws WriteException;
}
