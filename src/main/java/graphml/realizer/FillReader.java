/*
 * Reads what FillWriter writes.
 */
package graphml.realizer;

public class FillReader extends FillWriter {
}
