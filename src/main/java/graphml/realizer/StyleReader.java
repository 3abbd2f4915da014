/*
 * Reads what StyleWriter writes.
 */
package graphml.realizer;

public class StyleReader extends StyleWriter {
}
