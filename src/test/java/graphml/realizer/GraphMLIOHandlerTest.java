/*
 * Tests of GraphML writing and reading through GraphMLIOHandler: plain, generic and group boxes with
 * their nesting, ports and edges, links to nodes listed later; the serializer lists; unknown
 * realizers, resources and bad input, and the input properties for them; and the codecs.
 */
package graphml.realizer;

import static org.junit.jupiter.api.Assertions.*;

import app.reflect.*;
import app.ui.registry.*;
import app.util.geom.Margins;
import app.view.tree.*;

import U.reflect.Graph;
import U.V.V.S.*;
import U.V.V.input.*;
import U.ui.*;

import java.awt.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;
import java.util.List;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;

class GraphMLIOHandlerTest {
    /**
     * Both helpers use the platform's default charset, toString here and getBytes in read, so text
     * written and read on one machine round-trips.
     */
    static String write(GraphMLIOHandler io, LayoutModel model) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        io.write(model, out);
        return out.toString();
    }

    static LayoutModel read(GraphMLIOHandler io, String text, LayoutModel model) throws IOException {
        io.read(model, new ByteArrayInputStream(text.getBytes()));
        return model;
    }

    /**
     * Reads text into a fresh model and returns the box of its first node.
     */
    static LayoutBox firstBox(GraphMLIOHandler io, String text) throws IOException {
        LayoutModel model = read(io, text, new LayoutModel());
        return model.getBox(model.itemAt(0));
    }

    @Test
    void writesAndReadsTwoBoxesAndAnEdge() throws Exception {
        LayoutModel model = new LayoutModel();
        LayoutItem a = model.createNode();
        LayoutItem b = model.createNode();
        model.getBox(a).setFrame(10, 20, 30, 40);
        model.getBox(a).setColor(Color.RED);
        model.getBox(a).setBorderColor(Color.BLUE);
        model.setLabel(a, "a");
        model.setSelected(b, true);
        LinkElement edge = model.getLinkElement(model.createEdge(a, b));
        edge.addPoint(1, 2);
        edge.addPoint(3, 4);
        // The line type comes from the codec's "dashed" name, so the checks below also cover that
        // codec inside the GraphML round trip.
        edge.setLineType((BasicStroke) new LineTypeCodec().decode("dashed"));
        edge.setLineColor(Color.GREEN);
        edge.setSourceArrow(true);
        edge.setLabel("ab");
        String text = write(new GraphMLIOHandler(), model);
        // The text is passed as the failure message so that a failing check shows the whole
        // document.
        assertTrue(text.contains("<key ") && text.contains("<y:ShapeNode>") && text.contains("<y:PolylineEdge>"), text);

        LayoutModel read = new LayoutModel();
        List types = new ArrayList();
        read.addModelListener(event -> types.add(event.getType()));
        read(new GraphMLIOHandler(), text, read);
        // Read-back nodes keep their order, with a at index 0 and b at 1; a was never selected and
        // b was, so the two flags read false and true.
        LayoutBox box = read.getBox(read.itemAt(0));
        assertEquals(List.of(10.0, 20.0, 30.0, 40.0, Color.RED, Color.BLUE, "a", false, true),
            List.of(box.getX(), box.getY(), box.getWidth(), box.getHeight(), box.getColor(), box.getBorderColor(), box.getLabel(),
                read.isSelected(read.itemAt(0)), read.isSelected(read.itemAt(1))));
        LayoutLink link = (LayoutLink) read.edges().get(0);
        assertSame(read.itemAt(1), link.getTarget());
        LinkElement path = read.getLinkElement(link);
        // Points and line type are compared with what the written edge itself reports; the target
        // arrow, never set, reads back false.
        assertEquals(List.of(edge.getPoints(), edge.getLineType(), Color.GREEN, true, false, "ab"),
            List.of(path.getPoints(), path.getLineType(), path.getLineColor(), path.getSourceArrow(), path.getTargetArrow(), path.getLabel()));
        assertEquals(10, types.get(0));
        assertEquals(11, types.get(types.size() - 1));
    }

    @Test
    void addedSerializersWinOnWriteAndReadUntilRemoved() throws Exception {
        GraphMLIOHandler io = new GraphMLIOHandler();
        LayoutModel model = new LayoutModel();
        model.createNode();
        // This serializer writes only a comment and reads any element as magenta, so its effect is
        // plain in both directions.
        Serializer mine = new ShapeNodeSerializer() {
            public void writeElement(LayoutBox box, XmlWriter context, WriteOptions options) {
                context.writeComment("mine");
            }

            public void readElement(LayoutBox box, Node element, ReadContext context) {
                box.setColor(Color.MAGENTA);
            }
        };
        io.addSerializer(mine);
        String text = write(io, model);
        // The added serializer is chosen over the built-in one for the box, so no Geometry element
        // is written.
        assertTrue(text.contains("<!--mine-->") && !text.contains("Geometry"), text);
        assertEquals(Color.MAGENTA, firstBox(io, text).getColor());
        io.removeSerializer(mine);
        assertTrue(write(io, model).contains("Geometry"));
        // removeSerializer drops it for reading too, as the text written with it no longer reads
        // as magenta.
        assertNotEquals(Color.MAGENTA, firstBox(io, text).getColor());
        // addDeserializer registers it for reading only, and removeDeserializer undoes that.
        io.addDeserializer(mine);
        assertEquals(Color.MAGENTA, firstBox(io, text).getColor());
        io.removeDeserializer(mine);
        assertNotEquals(Color.MAGENTA, firstBox(io, text).getColor());
        assertThrows(IllegalArgumentException.class, () -> io.addSerializer(null));
        assertThrows(IllegalArgumentException.class, () -> io.addDeserializer(null));
    }

    @Test
    void writesAndReadsGenericGroupPortAndUnknownNodesWithTheirNesting() throws Exception {
        // Registers an empty config map under g2-config so that applyConfig can give the node that
        // name.
        GenericNode.getHandlerRegistry().register("g2-config", new HashMap());
        LayoutModel model = new LayoutModel();
        TreeNodes tree = new TreeNodes(model);
        GenericNode generic = new GenericNode();
        GenericNode.getHandlerRegistry().applyConfig(generic, "g2-config");
        LayoutItem a = model.createNode(generic);
        LayoutSettings group = new LayoutSettings();
        // The padding values are checked back in top, right, bottom, left order.
        group.setPaddingInsets(new Margins(1, 2, 3, 4));
        LayoutModel inner = tree.createChildContainer(model.createNode(group));
        inner.createNode();
        inner.createNode();
        Port port = new Port();
        port.setGeometry(new PortGeometry(new Point2D.Double(5, 6), new Dimension(7, 8)));
        model.getBox(model.createNode()).getPorts().add(port);
        // An anonymous LayoutBox subclass has no serializer of its own, which makes the writer
        // fall back.
        LayoutItem unknown = model.createNode(new LayoutBox() {});
        ContextRegistry contexts = ConfiguredElement.getContextRegistry();
        contexts.register("g2-context", contexts.createClassMap());
        ConfiguredElement configured = new ConfiguredElement();
        contexts.activate(configured, "g2-context");
        model.setLinkElement(model.createEdge(a, unknown), configured);
        // The fallback warns on System.err. The stream is swapped to capture that and restored in
        // finally, so a failing write does not leave it redirected.
        PrintStream err = System.err;
        ByteArrayOutputStream warnings = new ByteArrayOutputStream();
        System.setErr(new PrintStream(warnings));
        String text;
        try {
            text = write(new GraphMLIOHandler(), model);
        } finally {
            System.setErr(err);
        }
        assertTrue(text.contains("<!--FallbackNodeRealizerSerializer for unknown NodeRealizer"), text);
        assertTrue(warnings.toString().contains("FallbackNodeRealizerSerializer"));

        LayoutModel read = new LayoutModel();
        TreeNodes readTree = new TreeNodes(read);
        read(new GraphMLIOHandler(), text, read);
        // Root-level nodes read back at indices 0 to 3 in creation order: generic, group, the node
        // with the port, then the unknown one. The group's two members live in its child
        // container, not among these.
        assertEquals("g2-config", ((GenericNode) read.getBox(read.itemAt(0))).getConfigName());
        Margins padding = ((LayoutSettings) read.getBox(read.itemAt(1))).getPaddingInsets();
        assertEquals(List.of(1.0, 2.0, 3.0, 4.0), List.of(padding.top, padding.right, padding.bottom, padding.left));
        assertEquals(2, ((LayoutModel) readTree.getChildContainer(read.itemAt(1))).nodes().size());
        PortGeometry geometry = ((Port) read.getBox(read.itemAt(2)).getPorts().get(0)).getGeometry();
        assertEquals(List.of(new Point2D.Double(5, 6), new Dimension(7, 8)), List.of(geometry.getLocation(), geometry.getSize()));
        // The unknown subclass comes back as a plain LayoutBox.
        assertEquals(LayoutBox.class, read.getBox(read.itemAt(3)).getClass());
        assertEquals("g2-context", ((ConfiguredElement) read.getLinkElement((LayoutLink) read.edges().get(0))).getContextName());

        // An override that sets no output properties, not even through super, makes the write
        // fail.
        assertThrows(WriteException.class, () -> new GraphMLIOHandler() {
            protected void configureOutputProperties(Graph graph, WriteContextSink context) {
            }
        }.write(model, new ByteArrayOutputStream()));
        // An unknown link element type ends the write with WriteException, while an unknown node
        // box got a fallback above.
        model.setLinkElement((LayoutLink) model.edges().get(0), new LinkElement() {});
        assertThrows(WriteException.class, () -> new GraphMLIOHandler().write(model, new ByteArrayOutputStream()));
    }

    @Test
    void readsBackALinkFromAGroupMemberToANodeListedLater() throws Exception {
        LayoutModel model = new LayoutModel();
        TreeNodes tree = new TreeNodes(model);
        LayoutItem group = model.createNode(new LayoutSettings());
        LayoutModel inner = tree.createChildContainer(group);
        LayoutItem x = model.createNode();
        model.setLabel(x, "X");
        model.setLabel(model.createNode(), "R");
        // X is index 1 and R index 2; the edge joins them before X moves into the group, which
        // comes ahead of R.
        model.createEdge(x, model.itemAt(2));
        LayoutItemList moved = new LayoutItemList(model);
        moved.add(x);
        tree.moveTo(moved, inner);

        LayoutModel read = new LayoutModel();
        TreeNodes readTree = new TreeNodes(read);
        read(new GraphMLIOHandler(), write(new GraphMLIOHandler(), model), read);
        LayoutModel readInner = (LayoutModel) readTree.getChildContainer(read.itemAt(0));
        // After the read the edge sits in the group's child container and runs from the member X
        // to R at root level, though R is listed after the group.
        LayoutLink link = (LayoutLink) readInner.edges().get(0);
        assertEquals(List.of("X", "R"), List.of(readInner.getLabel(link.getSource()), read.getLabel(link.getTarget())));
        assertSame(readInner.itemAt(0), link.getSource());
    }

    @Test
    void readsResourcesAndUnknownRealizersAndFailsOnBadInput() throws Exception {
        String written = write(new GraphMLIOHandler(), new LayoutModel());
        // Takes the word before "-common" in an "/xml/" path of the written document and adds
        // ".type", naming the attribute that marks the resources key.
        String type = written.replaceAll("(?s).*/xml/(\\w+)-common.*", "$1") + ".type";
        // A 3 by 2 image, so its width of 3 can be checked after the read.
        String image = new ImageCodec().encode(new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB));
        String text = "<graphml xmlns='http://graphml.graphdrawing.org/xmlns' xmlns:y='" + RealizerPart.NS + "'><key id='r' for='graphml' "
            + type + "='resources'/><key id='g' for='node' attr.name='nodegraphics'/><key id='f' for='node'/>"
            + "<key id='e' for='edge' attr.name='edgegraphics'/><data key='r'><y:Resources><y:Resource id='1'>" + image
            + "</y:Resource></y:Resources></data><graph><node id='a'><data key='g'><y:ShapeNode><y:Image refid='1'/></y:ShapeNode></data></node>"
            + "<node id='b'><data key='g'><y:ShapeNode><y:Fill color='#FF0000'/></y:ShapeNode></data><data key='f'><y:FooNode/></data></node><edge source='a' target='b'><data key='e'><y:ArcEdge>"
            + "<y:EdgeLabel>arc</y:EdgeLabel></y:ArcEdge></data></edge></graph></graphml>";
        LayoutModel read = new LayoutModel();
        read.getRealizerDefaults().getNodeRealizer().setColor(Color.PINK);
        read(new GraphMLIOHandler(), text, read);
        assertEquals(3, read.getBox(read.itemAt(0)).getImage().getWidth(null));
        // Node b also has data under key f, an unknown FooNode. It ends with the defaults' pink
        // rather than its red fill, in a box that is a copy and not the default realizer itself.
        assertEquals(Color.PINK, read.getBox(read.itemAt(1)).getColor());
        assertNotSame(read.getRealizerDefaults().getNodeRealizer(), read.getBox(read.itemAt(1)));
        // The unknown ArcEdge still gives its label.
        assertEquals("arc", read.getLinkElement((LayoutLink) read.edges().get(0)).getLabel());

        // Truncated input fails with ReadException.
        assertThrows(ReadException.class, () -> read(new GraphMLIOHandler(), "<graphml><graph>", new LayoutModel()));
        LayoutModel root = new LayoutModel();
        new TreeNodes(root);
        List types = new ArrayList();
        root.addModelListener(event -> types.add(event.getType()));
        // An edge to an id that no node has, inside a nested graph, also fails the read.
        assertThrows(ReadException.class, () -> read(new GraphMLIOHandler(),
            "<graphml xmlns='http://graphml.graphdrawing.org/xmlns'><graph><node id='a'><graph><edge source='x' target='a'/></graph></node></graph></graphml>", root));
        // The last event is type 11 even though the read failed, the same type that ends the
        // successful read in the first test.
        assertEquals(11, types.get(types.size() - 1));
    }

    @Test
    void inputPropertiesDecideWhetherBrokenImagesAndUnknownRealizersEndTheRead() throws Exception {
        String written = write(new GraphMLIOHandler(), new LayoutModel());
        String head = "<graphml xmlns='http://graphml.graphdrawing.org/xmlns' xmlns:y='" + RealizerPart.NS + "'><key id='r' for='graphml' "
            + written.replaceAll("(?s).*/xml/(\\w+)-common.*", "$1") + ".type='resources'/><key id='g' for='node' attr.name='nodegraphics'/>"
            + "<data key='r'><y:Resources><y:Resource id='1'>not an image</y:Resource></y:Resources></data><graph><node id='a'><data key='g'>";
        // All three documents share one resource whose text is not an image. The first refers to
        // it and also has a red fill, the second holds an inline image, and the third an unknown
        // realizer.
        String resource = head + "<y:ShapeNode><y:Image refid='1'/><y:Fill color='#FF0000'/></y:ShapeNode></data></node></graph></graphml>";
        String inline = head + "<y:ShapeNode><y:Image>AAAA</y:Image></y:ShapeNode></data></node></graph></graphml>";
        String unknown = head + "<y:FooNode/></data></node></graph></graphml>";
        LayoutBox box = firstBox(new GraphMLIOHandler(), resource);
        // By default the broken image is left null and the read goes on, so the fill is still
        // read.
        assertEquals(Arrays.asList(null, Color.RED), Arrays.asList(box.getImage(), box.getColor()));
        assertNull(firstBox(new GraphMLIOHandler(), inline).getImage());
        // The unknown realizer still leaves one node.
        assertEquals(1, read(new GraphMLIOHandler(), unknown, new LayoutModel()).nodes().size());
        GraphMLIOHandler strict = new GraphMLIOHandler() {
            protected void configureInputProperties(Graph graph, WriteContext context) {
                // super runs first so the handler's other input properties stay set; only the two
                // ignore flags are turned off.
                super.configureInputProperties(graph, context);
                context.setProperty(IGNORE_RESOURCE_ERRORS, false);
                context.setProperty(IGNORE_UNKNOWN_REALIZERS, false);
            }
        };
        // With both flags off, each of the three documents ends in ReadException.
        for (String text : List.of(resource, inline, unknown)) {
            assertThrows(ReadException.class, () -> read(strict, text, new LayoutModel()));
        }
    }

    @Test
    void codecsReadBackWhatTheyWrite() throws Exception {
        BufferedImage image = new BufferedImage(2, 3, BufferedImage.TYPE_INT_ARGB);
        // The pixel is fully opaque, so its ARGB value can be compared exactly after the round
        // trip.
        image.setRGB(1, 2, 0xFF123456);
        Font font = new Font("Serif", Font.BOLD | Font.ITALIC, 9);
        assertEquals(font, new FontCodec().decode(new FontCodec().encode(font)));
        assertEquals("ellipse", new ShapeTypeCodec().encode(new Ellipse2D.Double()));
        assertTrue(new ShapeTypeCodec().decode("ellipse") instanceof Ellipse2D);
        assertEquals(0xFF123456, ((BufferedImage) new ImageCodec().decode(new ImageCodec().encode(image))).getRGB(1, 2));
        IconCodec icons = new IconCodec();
        String text = icons.encode(new ImageIcon(image));
        // Encoding what decode returns gives the same text again.
        assertEquals(text, icons.encode(icons.decode(text)));
        // A solid stroke of width 3 encodes as "line", a name that carries no width.
        assertEquals("line", new LineTypeCodec().encode(new BasicStroke(3)));
    }
}
