/*
 * A node's box (its realizer): the drawable state of SelectionSource plus a border colour, a shape
 * type, an image, a label with its font, position (a SwingConstants value) and icon, its ports, and
 * the node it currently shows. createCopy makes a box of the receiver's class with the
 * values of another box. The static flag mirror starts false.
 */
package app.ui.registry;

import app.reflect.LayoutItem;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class LayoutBox extends SelectionSource {
    public static boolean mirror;

    LayoutItem item;
    private Color borderColor = Color.BLACK;
    private String label = "";
    private Font font = new Font("Dialog", Font.PLAIN, 12);
    private int labelModel;
    private Icon icon;
    private RectangularShape shape = new Rectangle2D.Double();
    private Image image;
    private final List ports = new ArrayList();

    public LayoutBox() {
    }

    public LayoutBox(LayoutBox source) {
        super(source);
        borderColor = source.borderColor;
        label = source.label;
        font = source.font;
        labelModel = source.labelModel;
        icon = source.icon;
        shape = source.shape;
        image = source.image;
    }

    public LayoutBox createCopy(LayoutBox source) {
        return new LayoutBox(source);
    }

    public LayoutItem getCurrentItem() {
        return item;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public int getLabelModel() {
        return labelModel;
    }

    public void setLabelModel(int labelModel) {
        this.labelModel = labelModel;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public RectangularShape getShape() {
        return shape;
    }

    public void setShape(RectangularShape shape) {
        this.shape = shape;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public List getPorts() {
        return ports;
    }
}
