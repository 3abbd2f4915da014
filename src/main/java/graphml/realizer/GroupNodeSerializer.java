/*
 * Writes and reads a group's LayoutSettings as GroupNode: a GenericNode with padding and minimum
 * insets. The members go into the graph nested in the group's node.
 */
package graphml.realizer;

import app.util.geom.Margins;
import app.view.tree.LayoutSettings;

import U.V.V.S.*;
import U.V.V.input.*;

import java.awt.Insets;

import org.w3c.dom.*;

public class GroupNodeSerializer extends GenericNodeSerializer {
    public GroupNodeSerializer() {
        super("GroupNode", LayoutSettings.class);
    }

    void writeContent(Object realizer, XmlWriter context) throws WriteException {
        LayoutSettings settings = (LayoutSettings) realizer;
        context.writeAttribute("padding", context.encode(insets(settings.getPaddingInsets())));
        context.writeAttribute("min", context.encode(insets(settings.getMinInsets())));
        super.writeContent(realizer, context);
    }

    void readContent(Object realizer, Node element, ReadContext context) throws ReadException {
        super.readContent(realizer, element, context);
        LayoutSettings settings = (LayoutSettings) realizer;
        settings.setPaddingInsets((Insets) context.decode(Insets.class, ((Element) element).getAttribute("padding")));
        settings.setMinInsets((Insets) context.decode(Insets.class, ((Element) element).getAttribute("min")));
    }

    private static Insets insets(Margins margins) {
        return new Insets((int) margins.top, (int) margins.left, (int) margins.bottom, (int) margins.right);
    }
}
