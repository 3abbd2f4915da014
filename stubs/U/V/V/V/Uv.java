/*
 * Stand-in for the library's state lookup key, which cannot be had: the reader of selection data.
 */
package U.V.V.V;

import U.V.V.input.ReadableSerializer;

public interface Uv extends ReadableSerializer {
}
