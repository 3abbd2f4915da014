/*
 * The reading side of FillWriter, registered for reading.
 */
package graphml.realizer;

public class FillReader extends FillWriter {
}
