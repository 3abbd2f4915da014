/*
 * Thrown by readSettings when a settings stream starts with a version byte it does not know.
 */
package app.util;

import java.io.IOException;

public class InvalidSettingsException extends IOException {
}
