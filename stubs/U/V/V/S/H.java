/*
 * Stand-in for the library's output option lookup key, which cannot be had: sets up the
 * transformer that writes the document.
 */
package U.V.V.S;

import javax.xml.transform.Transformer;

public interface H {
    void configure(Transformer transformer);
}
