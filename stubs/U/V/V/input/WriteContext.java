/*
 * Stand-in for the library's context setup, which cannot be had: lookups, handlers, codecs (the
 * first for a class encodes or decodes it), listeners (told that "active" turns true, then false),
 * properties and the current graph of a read or (as WriteContextSink) write.
 */
package U.V.V.input;

import U.reflect.Graph;
import U.V.V.S.*;

import java.beans.*;
import java.util.*;

public class WriteContext extends WriteOptions {
    private final Map lookups = new HashMap();
    private final List handlers = new ArrayList();
    private final List codecs = new ArrayList();
    private final List listeners = new ArrayList();
    private Graph graph;

    public WriteContext(Graph graph) {
        this.graph = graph;
    }

    public void setLookup(Class key, Object value) {
        lookups.put(key, value);
    }

    public Object lookup(Class key) {
        return lookups.get(key);
    }

    public void addHandler(ElementHandler handler) {
        handlers.add(handler);
    }

    public List getHandlers() {
        return handlers;
    }

    public void addCodec(Codec codec) {
        codecs.add(codec);
    }

    public List getListeners() {
        return listeners;
    }

    public Graph getGraph() {
        return graph;
    }

    public void setGraph(Graph graph) {
        this.graph = graph;
    }

    public String encode(Object value) throws WriteException {
        try {
            return codec(value.getClass()).encode(value);
        } catch (Exception ex) {
            throw new WriteException(ex);
        }
    }

    public Object decode(Class type, String text) throws ReadException {
        try {
            return codec(type).decode(text);
        } catch (Exception ex) {
            throw new ReadException(ex);
        }
    }

    private Codec codec(Class type) {
        for (Object codec : codecs) {
            if (((Codec) codec).getType().isAssignableFrom(type)) {
                return (Codec) codec;
            }
        }
        throw new IllegalArgumentException("no codec for " + type);
    }

    protected void fire(boolean active) {
        for (Object listener : listeners) {
            ((PropertyChangeListener) listener).propertyChange(new PropertyChangeEvent(this, "active", !active, active));
        }
    }

    public interface Codec {
        Class getType();

        String encode(Object value) throws Exception;

        Object decode(String text) throws Exception;
    }
}
