/*
 * Reads what PathWriter writes.
 */
package graphml.realizer;

public class PathReader extends PathWriter {
}
