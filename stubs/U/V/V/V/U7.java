/*
 * Stand-in for the library's node lookup key, which cannot be had: the nodes read so far by id.
 */
package U.V.V.V;

public interface U7 {
    Object get(Object id);

    Object put(Object id, Object node);
}
