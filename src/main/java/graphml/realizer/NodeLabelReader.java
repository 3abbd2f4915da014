/*
 * Reads what NodeLabelWriter writes.
 */
package graphml.realizer;

public class NodeLabelReader extends NodeLabelWriter {
}
