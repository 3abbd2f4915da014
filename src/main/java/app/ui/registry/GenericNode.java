/*
 * A node box whose look comes from a RealizerConfig of the one RealizerConfigRegistry; it starts
 * with the registry's default config. fireChange tells the config's change listener. updateStyle
 * redraws the views of the node's root model, and updateBounds lets the node's LayoutHelper bring
 * its bounds up to date. The bounds of a plain generic node are its frame; layoutBounds stores them
 * into the given rectangle. The layout context, which a LayoutModel replaces with its own, carries
 * the layouter that layer nodes run. The component classes that the registry resolves by name are
 * cached in the static fields here.
 */
package app.ui.registry;

import app.view.tree.LayoutHelper;
import app.view.tree.TreeNodes;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class GenericNode extends LayoutBox {
    static Class painterClass;
    static Class fillClass;
    static Class borderClass;
    static Class textClass;
    static Class iconClass;
    static Class decorationClass;
    static Class shadowClass;
    static Class portClass;
    static Class groupClass;
    static Class styleClass;
    static Class badgeClass;
    static Class edgeClass;
    static Class layerClass;
    static Class changeListenerClass;
    static Class labelClass;
    static Class cornerClass;
    static Class annotationClass;

    private static final RealizerConfigRegistry handlerRegistry = new RealizerConfigRegistry();

    RealizerConfig config = handlerRegistry.getDefaultConfig();
    protected LayoutContext context = new LayoutContext();

    public GenericNode() {
    }

    public GenericNode(LayoutBox template) {
        super(template);
        if (template instanceof GenericNode) {
            config = ((GenericNode) template).config;
        }
    }

    public static RealizerConfigRegistry getHandlerRegistry() {
        return handlerRegistry;
    }

    static Class loadClass(String name) {
        return ConfiguredElement.findClass(name);
    }

    public String getConfigName() {
        return config.name;
    }

    public LayoutBox createCopy(LayoutBox source) {
        return new GenericNode(source);
    }

    protected void copySettings(GenericNode src) {
        config = src.config;
    }

    protected void fireChange() {
        if (config.changeListener != null) {
            config.changeListener.onNodeChanged(this);
        }
    }

    void updateStyle() {
        LayoutRoot root = getLayoutRoot();
        if (root != null) {
            root.model.updateViews();
        }
    }

    public void updateBounds() {
        getHelper().update();
    }

    public LayoutHelper getHelper() {
        return new LayoutHelper();
    }

    public Rectangle2D.Double computeBounds() {
        return new Rectangle2D.Double(x, y, width, height);
    }

    public void layoutBounds(Rectangle2D bounds) {
        bounds.setRect(x, y, width, height);
    }

    public LayoutRoot getLayoutRoot() {
        if (item == null) {
            return null;
        }
        LayoutModel model = (LayoutModel) item.getContainer();
        TreeNodes tree = TreeNodes.forModel(model);
        return new LayoutRoot(tree == null ? model : (LayoutModel) tree.getRootContainer());
    }

    public void readSettings(ObjectInputStream in) throws IOException, ClassNotFoundException {
        x = in.readDouble();
        y = in.readDouble();
        width = in.readDouble();
        height = in.readDouble();
        setColor((Color) in.readObject());
        setBorderColor((Color) in.readObject());
        setLabel((String) in.readObject());
    }

    public void writeSettings(ObjectOutputStream out) throws IOException {
        out.writeDouble(x);
        out.writeDouble(y);
        out.writeDouble(width);
        out.writeDouble(height);
        out.writeObject(getColor());
        out.writeObject(getBorderColor());
        out.writeObject(getLabel());
    }
}
