/*
 * Reads what EdgeLabelWriter writes.
 */
package graphml.realizer;

public class EdgeLabelReader extends EdgeLabelWriter {
}
