/*
 * The reading side of EdgeLabelWriter, registered for reading.
 */
package graphml.realizer;

public class EdgeLabelReader extends EdgeLabelWriter {
}
