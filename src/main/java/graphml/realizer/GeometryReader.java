/*
 * The reading side of GeometryWriter, registered for reading.
 */
package graphml.realizer;

public class GeometryReader extends GeometryWriter {
}
