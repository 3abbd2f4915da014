/*
 * Stand-in for the library's view serializer, which cannot be had. Nothing here has view
 * settings, so it claims no element and no value.
 */
package U.ui;

import U.V.V.S.*;
import U.V.V.input.*;

import org.w3c.dom.Node;

public class ViewSerializer implements ReadableSerializer, WritableSerializer {
    public boolean write(Object value, XmlWriter context) {
        return false;
    }

    public Object read(Node node, Object target, ReadContext context) {
        return null;
    }
}
