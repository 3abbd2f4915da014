/*
 * Stand-in for the library's serializer kinds, which cannot be had.
 */
package U.V.V.input;

public enum SerializerKind {
    RESOURCES
}
