/*
 * Stand-in for the library's element handler, which cannot be had: may choose the reader of the
 * data of the key element it is told of.
 */
package U.V.V.input;

public interface ElementHandler {
    void handle(ElementEvent event);
}
