/*
 * A LayoutSettings group as GroupNode, as GenericNodeSerializer does it, with its insets.
 */
package graphml.realizer;

import app.util.geom.Margins;
import app.view.tree.LayoutSettings;

import U.V.V.S.*;
import U.V.V.input.*;

import org.w3c.dom.*;

public class GroupNodeSerializer extends GenericNodeSerializer {
    public GroupNodeSerializer() {
        super("GroupNode", LayoutSettings.class);
    }

    void writeContent(Object realizer, XmlWriter context) throws WriteException {
        LayoutSettings settings = (LayoutSettings) realizer;
        // Both insets are encoded through the context's codec for their type, and decoded again in
        // readContent.
        context.writeAttribute("padding", context.encode(settings.getPaddingInsets()));
        context.writeAttribute("min", context.encode(settings.getMinInsets()));
        // The insets attributes are written before super's content, because an element's
        // attributes have to come before any child elements it writes.
        super.writeContent(realizer, context);
    }

    void readContent(Object realizer, Node element, ReadContext context) throws ReadException {
        // Reading runs in the opposite order: super first, so any configuration is applied before
        // the insets are set. The insets read from the element then override what the
        // configuration set.
        super.readContent(realizer, element, context);
        LayoutSettings settings = (LayoutSettings) realizer;
        settings.setPaddingInsets((Margins) context.decode(Margins.class, ((Element) element).getAttribute("padding")));
        settings.setMinInsets((Margins) context.decode(Margins.class, ((Element) element).getAttribute("min")));
    }
}
