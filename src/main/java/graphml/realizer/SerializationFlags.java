/*
 * Tests the boolean properties of a write or read.
 */
package graphml.realizer;

import U.V.V.S.WriteOptions;

final class SerializationFlags {
    static boolean isSet(WriteOptions options, String name) {
        return Boolean.TRUE.equals(options.getProperty(name));
    }
}
