/*
 * Rules of RealizerConfigRegistry: components, the nulls of getConfigOfType, applyConfig.
 */
package app.ui.registry;

import static org.junit.jupiter.api.Assertions.*;

import U.P.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RealizerConfigRegistryTest {
    @Test
    void eachComponentIsKeptUnderItsOwnClass() {
        RealizerConfigRegistry registry = new RealizerConfigRegistry();
        // Seventeen types are registered; getConfigOfType returns each stub under its own class.
        Map map = ContextRegistryTest.stubs(V8.class, ui.class, Vl.class, B.class, I5.class, qj.class,
            Vy.class, is.class, UG.class, q5.class, VF.class, U.P.U.X.class, qp.class, Pd.class, Oy.class,
            io.class, PX.class);
        registry.register("all", map);
        map.forEach((type, stub) -> assertSame(stub, registry.getConfigOfType("all", (Class) type)));
        assertNull(registry.getConfigOfType("all", Object.class));
        // A type with no entry, or a name never registered, gives null.
        assertNull(registry.getConfigOfType("other", V8.class));
    }

    @Test
    void applyConfigRefreshesOnlyOnAChangeOfConfig() {
        RealizerConfigRegistry registry = new RealizerConfigRegistry();
        List told = new ArrayList();
        // Unlike ContextRegistry, register here accepts a map with a single entry.
        Map map = Map.of(Pd.class, (Pd) told::add);
        registry.register("p", map);
        GenericNode node = new GenericNode();
        registry.applyConfig(node, "p");
        // Applying the name the node already has does not run Pd again.
        registry.applyConfig(node, "p");
        assertEquals(List.of(node), told);
        // Re-registering p makes the next applyConfig run Pd again, although the name is
        // unchanged.
        registry.register("p", map);
        registry.applyConfig(node, "p");
        assertEquals(2, told.size());
        // A copy made with createCopy keeps the config name.
        assertEquals("p", ((GenericNode) node.createCopy(node)).getConfigName());
        registry.unregister("p");
        assertThrows(IllegalArgumentException.class, () -> registry.applyConfig(node, "p"));
    }
}
