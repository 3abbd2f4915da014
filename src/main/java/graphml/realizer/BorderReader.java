/*
 * Reads what BorderWriter writes.
 */
package graphml.realizer;

public class BorderReader extends BorderWriter {
}
