/*
 * The reading side of BorderWriter, registered for reading.
 */
package graphml.realizer;

public class BorderReader extends BorderWriter {
}
