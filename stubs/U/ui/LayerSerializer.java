/*
 * Stand-in for the library's layer serializer, which cannot be had; claims nothing.
 */
package U.ui;

public class LayerSerializer extends ViewSerializer {
}
