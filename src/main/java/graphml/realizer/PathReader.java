/*
 * The reading side of PathWriter, registered for reading.
 */
package graphml.realizer;

public class PathReader extends PathWriter {
}
