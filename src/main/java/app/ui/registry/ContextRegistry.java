/*
 * Keeps named contexts, each a RegistryContext holding one instance per slot type, and a separate
 * default context pre-filled with a DefaultBendHandler and a DefaultPathCalculator. A caller
 * builds a map from slot class to instance (createClassMap gives a starter map with the PF and k
 * entries), passes it to register under a name, then uses lookup to read one slot by class and
 * activate to switch a ConfiguredElement to that context. Every method resolves slot classes
 * through ConfiguredElement.findClass on first use and caches them in static fields of
 * ConfiguredElement, so all methods share that cache. The contexts map is a plain HashMap with no
 * locking.
 */
package app.ui.registry;

import U.P.*;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ContextRegistry {
    /**
     * Built at field initialisation, before the constructor body runs, so the constructor can fill
     * its slots; it is never put into contexts, so lookup and activate by name cannot reach it.
     */
    private final RegistryContext defaultContext = new RegistryContext("DEFAULT");

    /**
     * Maps a context name to its RegistryContext; the raw type is why every read casts.
     */
    Map contexts;
    /**
     * Read-only view over the live key set of contexts, so it reflects later register and
     * unregister calls while callers cannot change it.
     */
    Set contextNames;

    ContextRegistry() {
        // Fills the two slots that register insists on for every context, so the default context
        // meets the same rule.
        defaultContext.slotPF = new DefaultBendHandler();
        defaultContext.slotK = new DefaultPathCalculator();
        contexts = new HashMap();
        // Must come after contexts is assigned, because the view wraps that exact map.
        contextNames = Collections.unmodifiableSet(contexts.keySet());
    }

    // Slot classes are resolved by name once and cached on ConfiguredElement.
    public Map createClassMap() {
        // Returns a new map on each call, with default instances for the two required slots (PF
        // and k), so a caller can add its own entries and pass it to register without failing the
        // null checks. Keys are Class objects, which compare by identity.
        HashMap classMap = new HashMap();
        // The ternary stores the class in the cache field on first use and reuses it
        // afterwards; an IllegalArgumentException from findClass reaches the caller
        // unchanged.
        classMap.put(ConfiguredElement.classPF == null
                ? ConfiguredElement.classPF = ConfiguredElement.findClass("U.P.PF")
                : ConfiguredElement.classPF, new DefaultBendHandler());
        classMap.put(ConfiguredElement.classK == null
                ? ConfiguredElement.classK = ConfiguredElement.findClass("U.P.k")
                : ConfiguredElement.classK, new DefaultPathCalculator());
        return classMap;
    }

    public void register(String contextName, Map map) {
        // Copies one entry per slot class out of the map; a missing key leaves that slot null, and
        // a value of the wrong type throws ClassCastException at its cast. Example: the map from
        // createClassMap alone yields a context with only PF and k set and all other slots null.
        RegistryContext context = new RegistryContext(contextName);
        context.slotOK = (OK) map.get(ConfiguredElement.classOK == null
                ? ConfiguredElement.classOK = ConfiguredElement.findClass("U.P.OK")
                : ConfiguredElement.classOK);
        context.slotU8 = (U8) map.get(ConfiguredElement.classU8 == null
                ? ConfiguredElement.classU8 = ConfiguredElement.findClass("U.P.U8")
                : ConfiguredElement.classU8);
        context.slotQI = (qI) map.get(ConfiguredElement.classQI == null
                ? ConfiguredElement.classQI = ConfiguredElement.findClass("U.P.qI")
                : ConfiguredElement.classQI);
        context.slotQU = (qU) map.get(ConfiguredElement.classQU == null
                ? ConfiguredElement.classQU = ConfiguredElement.findClass("U.P.qU")
                : ConfiguredElement.classQU);
        context.slotUH = (uh) map.get(ConfiguredElement.classUH == null
                ? ConfiguredElement.classUH = ConfiguredElement.findClass("U.P.uh")
                : ConfiguredElement.classUH);
        context.slotK = (k) map.get(ConfiguredElement.classK == null
                ? ConfiguredElement.classK = ConfiguredElement.findClass("U.P.k")
                : ConfiguredElement.classK);
        context.slotUL = (Ul) map.get(ConfiguredElement.classUL == null
                ? ConfiguredElement.classUL = ConfiguredElement.findClass("U.P.Ul")
                : ConfiguredElement.classUL);
        context.slotIN = (In) map.get(ConfiguredElement.classIN == null
                ? ConfiguredElement.classIN = ConfiguredElement.findClass("U.P.In")
                : ConfiguredElement.classIN);
        context.slotIB = (ib) map.get(ConfiguredElement.classIB == null
                ? ConfiguredElement.classIB = ConfiguredElement.findClass("U.P.ib")
                : ConfiguredElement.classIB);
        context.slotIO = (Io) map.get(ConfiguredElement.classIO == null
                ? ConfiguredElement.classIO = ConfiguredElement.findClass("U.P.Io")
                : ConfiguredElement.classIO);
        context.slotPF = (PF) map.get(ConfiguredElement.classPF == null
                ? ConfiguredElement.classPF = ConfiguredElement.findClass("U.P.PF")
                : ConfiguredElement.classPF);
        context.slotR5 = (R5) map.get(ConfiguredElement.classR5 == null
                ? ConfiguredElement.classR5 = ConfiguredElement.findClass("U.P.R5")
                : ConfiguredElement.classR5);
        context.slotIZ = (IZ) map.get(ConfiguredElement.classIZ == null
                ? ConfiguredElement.classIZ = ConfiguredElement.findClass("U.P.IZ")
                : ConfiguredElement.classIZ);
        context.slotVV = (VV) map.get(ConfiguredElement.classVV == null
                ? ConfiguredElement.classVV = ConfiguredElement.findClass("U.P.VV")
                : ConfiguredElement.classVV);
        context.slotQ4 = (q4) map.get(ConfiguredElement.classQ4 == null
                ? ConfiguredElement.classQ4 = ConfiguredElement.findClass("U.P.q4")
                : ConfiguredElement.classQ4);
        context.slotIU = (Iu) map.get(ConfiguredElement.classIU == null
                ? ConfiguredElement.classIU = ConfiguredElement.findClass("U.P.Iu")
                : ConfiguredElement.classIU);
        // These checks run only after every slot has been read, and the context is stored only
        // if both pass, so a failed call leaves any existing context of that name in place; a
        // successful call replaces it.
        if (context.slotK == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }
        if (context.slotPF == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }
        contexts.put(contextName, context);
    }

    public Object lookup(String contextName, Class cls) {
        // Returns null for an unknown name, for a class that is none of the slot classes, and for
        // a slot that was left unset, so a null result alone cannot tell these cases apart.
        RegistryContext context = (RegistryContext) contexts.get(contextName);
        if (context == null) {
            return null;
        }
        // Matching is by reference, so a subclass or supertype of a slot class falls through
        // to null; each test may call findClass once to fill its cache before comparing.
        if (cls == (ConfiguredElement.classOK == null
                ? ConfiguredElement.classOK = ConfiguredElement.findClass("U.P.OK")
                : ConfiguredElement.classOK)) {
            return context.slotOK;
        }
        if (cls == (ConfiguredElement.classU8 == null
                ? ConfiguredElement.classU8 = ConfiguredElement.findClass("U.P.U8")
                : ConfiguredElement.classU8)) {
            return context.slotU8;
        }
        if (cls == (ConfiguredElement.classQI == null
                ? ConfiguredElement.classQI = ConfiguredElement.findClass("U.P.qI")
                : ConfiguredElement.classQI)) {
            return context.slotQI;
        }
        if (cls == (ConfiguredElement.classQU == null
                ? ConfiguredElement.classQU = ConfiguredElement.findClass("U.P.qU")
                : ConfiguredElement.classQU)) {
            return context.slotQU;
        }
        if (cls == (ConfiguredElement.classUH == null
                ? ConfiguredElement.classUH = ConfiguredElement.findClass("U.P.uh")
                : ConfiguredElement.classUH)) {
            return context.slotUH;
        }
        if (cls == (ConfiguredElement.classK == null
                ? ConfiguredElement.classK = ConfiguredElement.findClass("U.P.k")
                : ConfiguredElement.classK)) {
            return context.slotK;
        }
        if (cls == (ConfiguredElement.classUL == null
                ? ConfiguredElement.classUL = ConfiguredElement.findClass("U.P.Ul")
                : ConfiguredElement.classUL)) {
            return context.slotUL;
        }
        if (cls == (ConfiguredElement.classIN == null
                ? ConfiguredElement.classIN = ConfiguredElement.findClass("U.P.In")
                : ConfiguredElement.classIN)) {
            return context.slotIN;
        }
        if (cls == (ConfiguredElement.classIB == null
                ? ConfiguredElement.classIB = ConfiguredElement.findClass("U.P.ib")
                : ConfiguredElement.classIB)) {
            return context.slotIB;
        }
        if (cls == (ConfiguredElement.classIO == null
                ? ConfiguredElement.classIO = ConfiguredElement.findClass("U.P.Io")
                : ConfiguredElement.classIO)) {
            return context.slotIO;
        }
        if (cls == (ConfiguredElement.classPF == null
                ? ConfiguredElement.classPF = ConfiguredElement.findClass("U.P.PF")
                : ConfiguredElement.classPF)) {
            return context.slotPF;
        }
        if (cls == (ConfiguredElement.classR5 == null
                ? ConfiguredElement.classR5 = ConfiguredElement.findClass("U.P.R5")
                : ConfiguredElement.classR5)) {
            return context.slotR5;
        }
        if (cls == (ConfiguredElement.classIZ == null
                ? ConfiguredElement.classIZ = ConfiguredElement.findClass("U.P.IZ")
                : ConfiguredElement.classIZ)) {
            return context.slotIZ;
        }
        if (cls == (ConfiguredElement.classVV == null
                ? ConfiguredElement.classVV = ConfiguredElement.findClass("U.P.VV")
                : ConfiguredElement.classVV)) {
            return context.slotVV;
        }
        if (cls == (ConfiguredElement.classQ4 == null
                ? ConfiguredElement.classQ4 = ConfiguredElement.findClass("U.P.q4")
                : ConfiguredElement.classQ4)) {
            return context.slotQ4;
        }
        if (cls == (ConfiguredElement.classIU == null
                ? ConfiguredElement.classIU = ConfiguredElement.findClass("U.P.Iu")
                : ConfiguredElement.classIU)) {
            return context.slotIU;
        }
        return null;
    }

    /**
     * Package-private access to the context created in the constructor.
     */
    RegistryContext getDefaultContext() {
        return defaultContext;
    }

    public void activate(ConfiguredElement element, String contextName) {
        // An unknown name throws IllegalArgumentException before the element is touched.
        RegistryContext newContext = (RegistryContext) contexts.get(contextName);
        if (newContext == null) {
            throw new IllegalArgumentException();
        }
        // When the element already uses this context, nothing runs: no VV activation and no
        // contextChanged call.
        if (ConfiguredElement.getContext(element) != newContext) {
            // The context is set first, so the VV slot's activate and then contextChanged both
            // see the new context.
            ConfiguredElement.setContext(element, newContext);
            if (ConfiguredElement.getContext(element).slotVV != null) {
                ConfiguredElement.getContext(element).slotVV.activate(element);
            }
            element.contextChanged();
            // This throw comes after the context switch and both notifications, so the element
            // stays switched even though the call ends with an exception.
            if (SelectionSource.alternateFlow) {
                throw new IllegalArgumentException();
            }
        }
    }

    public Set getContextNames() {
        // Same view object on every call.
        return contextNames;
    }

    public void unregister(String contextName) {
        // Removing an unknown name does nothing; elements already switched to the removed context
        // keep it, since activate reads contexts only at call time.
        contexts.remove(contextName);
    }
}
