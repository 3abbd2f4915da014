/*
 * Stand-in for the library's GraphML engine, which cannot be had: write and read make a context,
 * run the setup hooks on it (empty here) and then write or parse the document.
 */
package U.V.V;

import U.reflect.Graph;
import U.V.V.S.*;
import U.V.V.input.*;

import java.io.*;
import java.util.*;

public class BaseGraphMLIO {
    private final List readable = new ArrayList();
    private final List writable = new ArrayList();

    public void addReadableSerializer(ReadableSerializer serializer) {
        readable.add(serializer);
    }

    public void addWritableSerializer(WritableSerializer serializer) {
        writable.add(serializer);
    }

    public void write(Graph graph, OutputStream out) throws IOException {
        XmlWriter writer = new XmlWriter(graph, writable);
        configureOutputLookup(graph, writer);
        registerOutputHandlers(graph, writer);
        registerOutputCodecs(graph, writer);
        configureOutputListeners(graph, writer);
        configureOutputProperties(graph, writer);
        writer.write(out);
    }

    public void read(Graph graph, InputStream in) throws IOException {
        ReadContext context = new ReadContext(graph, readable);
        configureInputLookup(graph, context);
        registerInputHandlers(graph, context);
        registerInputCodecs(graph, context);
        configureInputListeners(graph, context);
        configureInputProperties(graph, context);
        context.setFactory(createDeserializerFactory(context, graph));
        context.read(in);
    }

    protected void configureOutputLookup(Graph graph, WriteContextSink context) {
    }

    protected void registerOutputHandlers(Graph graph, WriteContextSink context) {
    }

    protected void registerOutputCodecs(Graph graph, WriteContextSink context) {
    }

    protected void configureOutputListeners(Graph graph, WriteContextSink context) {
    }

    protected void configureOutputProperties(Graph graph, WriteContextSink context) {
    }

    protected void configureInputLookup(Graph graph, WriteContext context) {
    }

    protected void registerInputHandlers(Graph graph, WriteContext context) {
    }

    protected void registerInputCodecs(Graph graph, WriteContext context) {
    }

    protected void configureInputListeners(Graph graph, WriteContext context) {
    }

    protected void configureInputProperties(Graph graph, WriteContext context) {
    }

    protected DeserializerFactory createDeserializerFactory(WriteContext context, Graph graph) {
        return null;
    }
}
