/*
 * Rules of ContextRegistry: slots, the nulls of lookup, a failed register, the default context.
 */
package app.ui.registry;

import static org.junit.jupiter.api.Assertions.*;

import U.P.*;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ContextRegistryTest {
    /**
     * Maps each interface to a dynamic proxy whose every method returns null, giving each slot a
     * distinct object to check with assertSame.
     */
    static Map stubs(Class... types) {
        Map map = new HashMap();
        for (Class type : types) {
            map.put(type, Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, a) -> null));
        }
        return map;
    }

    @Test
    void eachSlotIsKeptAndOnlyAValidRegisterChangesIt() {
        ContextRegistry registry = new ContextRegistry();
        // Sixteen slots are filled; a lookup of each one returns exactly its stub.
        Map map = stubs(OK.class, U8.class, qI.class, qU.class, uh.class, k.class, Ul.class, In.class,
            ib.class, Io.class, PF.class, R5.class, IZ.class, VV.class, q4.class, Iu.class);
        registry.register("all", map);
        map.forEach((slot, stub) -> assertSame(stub, registry.lookup("all", (Class) slot)));
        // A class that is not a slot gives null, and so does an unknown context name.
        assertNull(registry.lookup("all", Object.class));
        assertNull(registry.lookup("none", k.class));
        map.remove(PF.class);
        // Register rejects the map once PF is missing, and the failed call leaves the earlier
        // "all" entry in place, so PF still resolves.
        assertThrows(IllegalArgumentException.class, () -> registry.register("all", map));
        assertNotNull(registry.lookup("all", PF.class));
        // A fresh registry does not accept DEFAULT as a name for activate.
        assertThrows(IllegalArgumentException.class,
            () -> registry.activate(new ConfiguredElement(), "DEFAULT"));
        registry.unregister("all");
        // After unregistering "all" no names remain, so this registry held only the context
        // registered here.
        assertTrue(registry.getContextNames().isEmpty());
    }
}
