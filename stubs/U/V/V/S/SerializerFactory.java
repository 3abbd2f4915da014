/*
 * Stand-in for the library's data factory, which cannot be had: declares its key and gives the
 * key's data for an element (null for none; a String is written as text).
 */
package U.V.V.S;

public interface SerializerFactory {
    void declare(XmlWriter writer, String id);

    Object getValue(Object element, XmlWriter writer);
}
