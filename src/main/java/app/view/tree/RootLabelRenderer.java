/*
 * Tree cell renderer that swaps any LayoutContainer cell value for a settable root label and
 * passes every call on to a delegate renderer, which supplies the actual component.
 */
package app.view.tree;

import app.reflect.LayoutContainer;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 * {@link TreeCellRenderer TreeCellRenderer} implementation that renders
 * the root label in place of a {@code LayoutContainer} value and delegates
 * all rendering to another renderer.
 */
public class RootLabelRenderer 
    implements TreeCellRenderer
{
    /**
     * Creates a new instance using an instance of {@code DefaultTreeCellRenderer}
     * as the delegate that creates the label. 
     */
    public RootLabelRenderer()
    {
        // Each instance gets its own DefaultTreeCellRenderer, so two renderers made this way never
        // share a component.
        this(new DefaultTreeCellRenderer());
    }

    
    /**
     * Creates a new instance using the specified renderer as the delegate. 
     * 
     * @param delegate the renderer that paints the component
     */
    public RootLabelRenderer(final TreeCellRenderer delegate)
    {
        super();
        
        this.delegate = delegate;
        rootLabel = "Root"; // NON-NLS
    }
    
    
    /**
     * Returns the label for the root node; it defaults to {@code "Root"}.
     * 
     * @return the root label
     */
    public Object getRootLabel()
    {
        return rootLabel;
    }


    /**
     * Sets the {@code rootLabel} value which is the {@code value} object 
     * loaded into the delegate {@code TreeCellRenderer} if the {@code 
     * value} argument to {@code getTreeCellRendererComponent} is an 
     * instance of {@code LayoutContainer}.  The root label defaults to 
     * {@code "Root"}.
     * 
     * @param rootLabel the root label
     */
    public void setRootLabel(final Object rootLabel)
    {
        // The new label is used from the next render on; nothing here asks the tree to repaint.
        this.rootLabel = rootLabel;
    }


    /**
     * Configures the delegate {@code TreeCellRenderer} and returns it.  If 
     * <code>value</code> is an instance of {@code LayoutContainer} then 
     * {@code getRootLabel()} is loaded into the delegate.  Otherwise, 
     * {@code value} is loaded into the delegate. 
     * 
     * @param tree the {@code JTree}
     * @param value the value of the current cell
     * @param selected {@code true} if <code>value</code> is selected
     * @param expanded {@code true} if <code>value</code> is expanded
     * @param leaf {@code true} if <code>value</code> is a leaf node
     * @param row the row index of <code>value</code>
     * @param hasFocus {@code true} if <code>value</code> has the focus
     */
    public Component getTreeCellRendererComponent(
        final JTree tree, 
        final Object value, 
        final boolean selected, 
        final boolean expanded, 
        final boolean leaf, 
        final int row, 
        final boolean hasFocus)
    {
        Object labeledValue = value;
        // Every LayoutContainer value is replaced, not only the tree's root, and all other
        // arguments, including leaf and expanded, reach the delegate unchanged. With
        // DefaultTreeCellRenderer as the delegate, the text shown comes from
        // JTree.convertValueToText, which uses the label's toString.
        if (labeledValue instanceof LayoutContainer)
            labeledValue = rootLabel;

        // The delegate's component is returned as it is, so its state after this call reflects the
        // last cell rendered.
        return delegate
            .getTreeCellRendererComponent(
                tree, 
                    labeledValue, 
                    selected, 
                    expanded, 
                    leaf, 
                    row, 
                    hasFocus);
    }


    /*
     * the component that paints this cell
     */
    private TreeCellRenderer delegate;
    
    /*
     * the label for the root node
     */
    private Object rootLabel;
}
