/*
 * Stand-in for the library's data lookup key, which cannot be had: the reader of realizer data.
 */
package U.V.V.V;

import U.V.V.input.ReadableSerializer;

public interface Z extends ReadableSerializer {
}
