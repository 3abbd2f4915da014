/*
 * The generic edge realizer: a LinkElement whose behaviour comes from a RegistryContext of the one
 * ContextRegistry. It starts in the registry's default context; activate switches it and then
 * calls contextChanged, which subclasses override to follow the new context. The slot classes that
 * ContextRegistry resolves by name are cached in the static fields here.
 */
package app.ui.registry;

public class ConfiguredElement extends LinkElement {
    static Class classOK;
    static Class classU8;
    static Class classQI;
    static Class classQU;
    static Class classUH;
    static Class classK;
    static Class classUL;
    static Class classIN;
    static Class classIB;
    static Class classIO;
    static Class classPF;
    static Class classR5;
    static Class classIZ;
    static Class classVV;
    static Class classQ4;
    static Class classIU;

    private static final ContextRegistry contextRegistry = new ContextRegistry();

    private RegistryContext context = contextRegistry.getDefaultContext();

    public static ContextRegistry getContextRegistry() {
        return contextRegistry;
    }

    static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException(name);
        }
    }

    static RegistryContext getContext(ConfiguredElement element) {
        return element.context;
    }

    static void setContext(ConfiguredElement element, RegistryContext context) {
        element.context = context;
    }

    public String getContextName() {
        return context.name;
    }

    protected void contextChanged() {
    }
}
