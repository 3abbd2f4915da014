/*
 * Stand-in for the library's log, which cannot be had: warnings go to standard error.
 */
package U.util;

public final class Log {
    public static void warn(String message) {
        System.err.println("WARNING: " + message);
    }
}
