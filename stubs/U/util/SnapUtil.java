/*
 * Stand-in for the library's snapping helper, which cannot be had: keys naming the snap lines of
 * one item, or of an ordered pair of items, in one direction; equal inputs give equal keys.
 */
package U.util;

import java.util.List;

public final class SnapUtil {
    public static Object getSnapKey(Object item, Boolean horizontal) {
        return List.of(item, horizontal);
    }

    public static Object getSnapKey(Object first, Object second, Boolean horizontal) {
        return List.of(first, second, horizontal);
    }
}
