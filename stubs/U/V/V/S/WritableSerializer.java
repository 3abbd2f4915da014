/*
 * Stand-in for the library's serializer, which cannot be had: writes a value or a part of it;
 * true when the value is done.
 */
package U.V.V.S;

public interface WritableSerializer {
    boolean write(Object value, XmlWriter context) throws WriteException;
}
