/*
 * Reads what GeometryWriter writes.
 */
package graphml.realizer;

public class GeometryReader extends GeometryWriter {
}
