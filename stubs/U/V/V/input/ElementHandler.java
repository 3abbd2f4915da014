/*
 * Stand-in for the library's element handler, which cannot be had: may choose a key's reader.
 */
package U.V.V.input;

public interface ElementHandler {
    void handle(ElementEvent event);
}
