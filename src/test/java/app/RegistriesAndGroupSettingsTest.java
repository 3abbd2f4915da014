/*
 * The context registry, the realizer config registry and the group settings, driven from outside
 * their packages through the public entry points.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import app.ui.registry.*;
import app.util.InvalidSettingsException;
import app.view.tree.*;

import U.P.*;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.*;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RegistriesAndGroupSettingsTest {
    /**
     * Closing the ObjectOutputStream through try-with-resources flushes its buffered block data
     * before the bytes are taken, so the returned array holds the whole settings record.
     */
    static byte[] write(LayoutSettings settings) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            settings.writeSettings(out);
        }
        return bytes.toByteArray();
    }

    /**
     * Reads into a fresh instance, so together with write the test can compare byte images of an
     * original, a copy and a read-back settings object.
     */
    static LayoutSettings read(byte[] bytes) throws Exception {
        LayoutSettings settings = new LayoutSettings();
        settings.readSettings(new ObjectInputStream(new ByteArrayInputStream(bytes)));
        return settings;
    }

    @Test
    void contextRegistrySwitchesAnElement() {
        ContextRegistry registry = ConfiguredElement.getContextRegistry();
        List told = new ArrayList();
        Map map = registry.createClassMap();
        // The map from createClassMap is accepted by register; after the VV entry is replaced,
        // each slot checked below reads back from the registry as the very object the map holds.
        map.put(VV.class, (VV) told::add);
        registry.register("custom", map);
        for (Class slot : new Class[] {VV.class, PF.class, k.class}) {
            assertSame(map.get(slot), registry.lookup("custom", slot));
        }
        ConfiguredElement element = new ConfiguredElement() {
            protected void contextChanged() {
                told.add(getContextName());
            }
        };
        // Activating twice with the same name records one pair only: the VV entry receives the
        // element first, then contextChanged sees the new name, and the repeated activation adds
        // nothing.
        registry.activate(element, "custom");
        registry.activate(element, "custom");
        assertEquals(List.of(element, "custom"), told);
        assertThrows(IllegalArgumentException.class, () -> registry.activate(element, "none"));
        // Without its k entry the map is incomplete, and register rejects it with
        // IllegalArgumentException.
        map.remove(k.class);
        assertThrows(IllegalArgumentException.class, () -> registry.register("custom", map));
    }

    @Test
    void layerConfigIsAppliedToAGenericNode() {
        RealizerConfigRegistry registry = GenericNode.getHandlerRegistry();
        registry.register("layer", LayoutSettings.buildActionMap());
        LayoutModel model = new LayoutModel();
        int[] redraws = {0};
        // The view is never stored; the redraw count below depends on this construction attaching
        // it to the model.
        new LayoutView(model) {
            public void updateView() {
                redraws[0]++;
            }
        };
        GenericNode node = new GenericNode();
        model.createNode(node);
        registry.applyConfig(node, "layer");
        assertEquals("layer", node.getConfigName());
        // By the end of the node's creation and the config switch, the view has been redrawn
        // twice.
        assertEquals(2, redraws[0]);
        assertTrue(registry.getConfigOfType("layer", V8.class) instanceof CommonPainter);
        assertTrue(registry.getConfigOfType("layer", qp.class) instanceof NodeConfigurator);
        assertThrows(IllegalArgumentException.class, () -> registry.applyConfig(node, "none"));
    }

    @Test
    void groupSettingsFitZoomCopyAndPersist() throws Exception {
        LayoutModel model = new LayoutModel();
        LayoutSettings group = new LayoutSettings();
        LayoutBox member = new LayoutBox();
        member.setFrame(100, 100, 20, 20);
        // The member box sits in the group's child container, so the group's bounds are computed
        // around it.
        new TreeNodes(model).createChildContainer(model.createNode(group)).createNode(member);
        group.setPaddingInsets(new Insets(5, 8, 7, 6));
        // java.awt.Insets takes top, left, bottom, right: x = 100 − 8 = 92, y = 100 − 5 = 95,
        // width = 20 + 8 + 6 = 34, height = 20 + 5 + 7 = 32.
        assertEquals(new Rectangle2D.Double(92, 95, 34, 32), group.computeBounds());
        group.setZoomed(true);
        // Zooming keeps the origin (92, 95) but makes the size 100 by 80 here.
        assertEquals(new Rectangle2D.Double(92, 95, 100, 80), group.computeBounds());
        byte[] bytes = write(group);
        // The copy serializes to the same bytes as the original.
        assertArrayEquals(bytes, write((LayoutSettings) group.createCopy(group)));
        LayoutSettings read = read(bytes);
        assertArrayEquals(bytes, write(read));
        assertEquals(group.computeBounds(), read.computeBounds());
        // Changing a single byte of the stream makes readSettings fail with
        // InvalidSettingsException instead of returning altered settings.
        bytes[6] = 1;
        assertThrows(InvalidSettingsException.class, () -> read(bytes));
    }
}
