/*
 * Stand-in for the library's comparison helper, which cannot be had: compares two Comparable
 * values, null coming before any value.
 */
package U.util;

public final class Comparisons {
    public static int compare(Object first, Object second) {
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? -1 : 1;
        }
        return ((Comparable) first).compareTo(second);
    }
}
