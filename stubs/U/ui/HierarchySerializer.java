/*
 * Stand-in for the library's hierarchy serializer, which cannot be had. It writes a graph with its
 * nodes, then edges, each with its content (which may nest a graph), and reads them back; the edges
 * of the document are made once all its nodes are read, each in its own graph. A nested graph goes
 * into the graph the deserializer factory gives.
 */
package U.ui;

import U.reflect.*;
import U.V.V.Ug;
import U.V.V.S.*;
import U.V.V.V.U7;
import U.V.V.input.*;

import java.util.*;

import org.w3c.dom.*;

public class HierarchySerializer implements ReadableSerializer, WritableSerializer {
    public boolean write(Object value, XmlWriter context) throws WriteException {
        if (!(value instanceof Graph graph)) {
            return false;
        }
        Graph outer = context.getGraph();
        context.setGraph(graph);
        context.writeStartElement("graph");
        context.writeAttribute("id", context.getId(graph, "g"));
        context.writeAttribute("edgedefault", "directed");
        for (boolean edges : new boolean[] {false, true}) {
            for (Object element : ((Ug) context.lookup(Ug.class)).getElements(graph, edges)) {
                context.writeStartElement(edges ? "edge" : "node");
                context.writeAttribute("id", context.getId(element, edges ? "e" : "n"));
                if (edges) {
                    context.writeAttribute("source", context.getId(graph.getSource((GraphElement) element), "n"));
                    context.writeAttribute("target", context.getId(graph.getTarget((GraphElement) element), "n"));
                }
                context.serialize(element);
                context.writeEndElement();
            }
        }
        context.writeEndElement();
        context.setGraph(outer);
        return true;
    }

    public Object read(Node node, Object target, ReadContext context) throws ReadException {
        if (!"graph".equals(node.getLocalName())) {
            return null;
        }
        Graph outer = context.getGraph();
        Graph graph = target == null ? outer
            : context.getFactory() == null ? null : context.getFactory().getGraph(context, (GraphElement) target);
        if (graph == null) {
            return node;
        }
        Ug elements = (Ug) context.lookup(Ug.class);
        U7 nodes = (U7) context.lookup(U7.class);
        if (target == null) {
            context.setLookup(HierarchySerializer.class, new ArrayList());
        }
        List edges = (List) context.lookup(HierarchySerializer.class);
        context.setGraph(graph);
        for (Object element : ReadContext.elements(node, "node")) {
            GraphElement created = graph.createNode();
            nodes.put(((Element) element).getAttribute("id"), created);
            context.deserialize((Node) element, created);
        }
        for (Object element : ReadContext.elements(node, "edge")) {
            edges.add(new Object[] {graph, element});
        }
        for (int i = 0; target == null && i < edges.size(); i++) {
            Graph owner = (Graph) ((Object[]) edges.get(i))[0];
            Element element = (Element) ((Object[]) edges.get(i))[1];
            context.setGraph(owner);
            context.deserialize(element, elements.createElement(owner, (GraphElement) nodes.get(element.getAttribute("source")),
                (GraphElement) nodes.get(element.getAttribute("target"))));
        }
        context.setGraph(outer);
        return graph;
    }
}
