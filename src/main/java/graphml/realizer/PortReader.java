/*
 * Reads what PortWriter writes.
 */
package graphml.realizer;

public class PortReader extends PortWriter {
    PortReader(GraphMLIOHandler handler) {
        super(handler);
    }
}
