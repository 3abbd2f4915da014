/*
 * Stand-in for the library's view writer, which cannot be had; claims nothing.
 */
package U.ui.io;

import U.ui.ViewSerializer;

public class ViewWriter extends ViewSerializer {
}
