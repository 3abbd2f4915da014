/*
 * The reading side of StyleWriter, registered for reading.
 */
package graphml.realizer;

public class StyleReader extends StyleWriter {
}
