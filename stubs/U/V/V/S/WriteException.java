/*
 * Stand-in for the library's write failure, which cannot be had.
 */
package U.V.V.S;

import java.io.IOException;

public class WriteException extends IOException {
    public WriteException(String message) {
        super(message);
    }

    public WriteException(Throwable cause) {
        super(cause);
    }
}
