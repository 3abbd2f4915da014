/*
 * Stand-in for the library's view reader, which cannot be had; claims nothing.
 */
package U.ui.io;

import U.ui.ViewSerializer;

public class ViewReader extends ViewSerializer {
}
