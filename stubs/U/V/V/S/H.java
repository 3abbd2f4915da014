/*
 * Stand-in for the library's option lookup key, which cannot be had: sets up the transformer.
 */
package U.V.V.S;

import javax.xml.transform.Transformer;

public interface H {
    void configure(Transformer transformer);
}
