/*
 * The reading side of PortWriter, registered for reading.
 */
package graphml.realizer;

public class PortReader extends PortWriter {
    PortReader(GraphMLIOHandler handler) {
        super(handler);
    }
}
