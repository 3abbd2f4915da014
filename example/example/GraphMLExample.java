/*
 * The library's example: writes two boxes joined by an edge with two bends as GraphML to the file
 * named by the first argument (or standard output), reads it back and prints what it read.
 */
package example;

import app.reflect.*;
import app.ui.registry.*;
import graphml.realizer.GraphMLIOHandler;

import java.awt.Color;
import java.io.*;

public class GraphMLExample {
    public static void main(String[] args) throws Exception {
        LayoutModel model = new LayoutModel();
        LayoutItem first = model.createNode();
        // Each node starts with a copy of the model's default box, then gets its frame, colour and
        // label through that box.
        model.getBox(first).setFrame(10, 10, 80, 40);
        model.setLabel(first, "first");
        LayoutItem second = model.createNode();
        model.getBox(second).setFrame(200, 120, 80, 40);
        model.getBox(second).setColor(Color.CYAN);
        model.setLabel(second, "second");
        // createEdge gives the link a fresh LinkElement; the two bends are kept in the order they
        // are added here.
        LinkElement edge = model.getLinkElement(model.createEdge(first, second));
        edge.addPoint(150, 30);
        edge.addPoint(150, 140);
        edge.setTargetArrow(true);
        edge.setLabel("link");

        // Writing into a buffer first lets the same bytes go to the output and also be read back
        // below.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new GraphMLIOHandler().write(model, out);
        // A null resource is allowed: try-with-resources skips closing it, so System.out stays
        // open when no file name is given.
        try (OutputStream file = args.length > 0 ? new FileOutputStream(args[0]) : null) {
            out.writeTo(file != null ? file : System.out);
        }

        LayoutModel read = new LayoutModel();
        // Reading into a fresh model shows only what survived the round trip.
        new GraphMLIOHandler().read(read, new ByteArrayInputStream(out.toByteArray()));
        for (Object node : read.nodes()) {
            LayoutBox box = read.getBox((LayoutItem) node);
            System.out.println("node " + box.getLabel() + " at " + box.getLocation() + ", fill " + box.getColor());
        }
        for (Object link : read.edges()) {
            LinkElement path = read.getLinkElement((LayoutLink) link);
            System.out.println("edge " + path.getLabel() + ", bends " + path.getPoints());
        }
    }
}
