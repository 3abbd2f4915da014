/*
 * Base of the key declaration writers; declare writes a key's scope, name, type and x:Key.
 */
package graphml.realizer;

import U.V.V.S.XmlWriter;

abstract class BaseKeyWriter {
    protected final XmlWriter writer;

    BaseKeyWriter(XmlWriter writer) {
        this.writer = writer;
    }

    static void declare(XmlWriter writer, String id, String scope, String name, String type) {
        writer.writeAttribute("for", scope);
        writer.writeAttribute("attr.name", name);
        if (type != null) {
            writer.writeAttribute("attr.type", type);
        }
        new KeyDeclarationWriter(writer, id).writeKey(type, scope, null);
    }
}
