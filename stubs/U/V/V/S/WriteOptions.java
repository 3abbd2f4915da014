/*
 * Stand-in for the library's write options, which cannot be had: named properties.
 */
package U.V.V.S;

import java.util.*;

public class WriteOptions {
    private final Map properties = new HashMap();

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }
}
