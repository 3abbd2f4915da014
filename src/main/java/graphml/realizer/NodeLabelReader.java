/*
 * The reading side of NodeLabelWriter, registered for reading.
 */
package graphml.realizer;

public class NodeLabelReader extends NodeLabelWriter {
}
