/*
 * Stand-in for the library's read failure, which cannot be had.
 */
package U.V.V.input;

import java.io.IOException;

public class ReadException extends IOException {
    public ReadException(String message) {
        super(message);
    }

    public ReadException(Throwable cause) {
        super(cause);
    }
}
