/*
 * Holds the layout values of a layer node on top of the state kept by GenericNode: maximum size,
 * minimum and padding insets, zoom, auto fit and an updating flag. Whenever an inset setter or a
 * bounds update runs and the context has a layouter, the layouter is run on this node, and
 * layoutBounds guards against re-entry with layingOut. setZoomed and computeBounds raise change
 * notifications through fireChange. readSettings and writeSettings keep the values in a fixed,
 * versioned stream layout, and buildActionMap assembles a handler map keyed by classes resolved by
 * name.
 */
package app.view.tree;

import app.ui.registry.GenericNode;
import app.ui.registry.LayerRegistry;
import app.ui.registry.LayoutBox;
import app.ui.registry.LayoutRoot;
import app.util.InvalidSettingsException;
import app.util.geom.Margins;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * Layout settings of a layer host that implements the 
 * {@link LayoutHost LayoutHost} interface.
 */
@SuppressWarnings("nls")
public class LayoutSettings 
    extends GenericNode 
    implements LayoutHost
{
    // classes used as map keys, resolved on first use
    static Class nodeEdgeConfigClass;
    static Class nodeLayerConfigClass;
    static Class nodeStyleConfigClass;
    static Class painterClass;
    static Class nodeIconConfigClass;
    static Class nodeFillConfigClass;
    static Class nodeChangeListenerClass;


    /**
     * Creates a new instance of Settings with default values.
     */
    public LayoutSettings()
    {
        super();
        setAutoFit(true);
    }


    /**
     * Creates a new layout settings with the initial values
     * of the specified {@code LayoutBox}.
     * 
     * @param template current settings
     */
    public LayoutSettings(final LayoutBox template)
    {
        super(template);
        
        if (template instanceof LayoutSettings)
            copySettings((LayoutSettings) template);
    }


    /**
     * Copies values from {@code src} to this settings object.
     *  
     * @param src the settings object
     */
    protected void copySettings(final GenericNode src)
    {
        // autoFit is cleared first, so a source that is not a LayoutSettings leaves it false; a
        // LayoutSettings source restores its own value at the end.
        setAutoFit(false);
        super.copySettings(src);

        if (src instanceof LayoutSettings)
        {
            final LayoutSettings typedSrc = (LayoutSettings) src;
            
            // Each inset setter runs the layouter when one is present, so copying may lay this
            // node out twice. The maximum size is copied before setZoomed: turning zoom on grows
            // the copied size to the root, turning it off replaces the copied size with the
            // current width and height, and an unchanged zoom state does nothing.
            setMinInsets(typedSrc.getMinInsets());
            setPaddingInsets(typedSrc.getPaddingInsets()); 
            setMaxWidth(typedSrc.getMaxWidth()); 
            setMaxHeight(typedSrc.getMaxHeight());
            
            setZoomed(typedSrc.getZoomed());
            setAutoFit(typedSrc.getAutoFit());
        }
    }


    /**
     * Returns the default handler map extended by the handlers 
     * of the node classes used here.
     * 
     * @return the handler map
     */
    public static Map buildActionMap()
    {
        // Starts from the registry's map and adds seven entries: three classes map to one shared
        // NodeConfigurator and four to one shared CommonPainter. Each class is resolved by
        // classForName the first time and then read from its static field. A name that cannot be
        // found ends with NoClassDefFoundError.
        final Map actionMap = getHandlerRegistry().newConfigMap();
        final LayerRegistry layerRegistry = new LayerRegistry();
        final CommonPainter actionPainter = new CommonPainter(
            layerRegistry);
        final NodeConfigurator configurator = new NodeConfigurator();

        actionMap.put(((nodeEdgeConfigClass == null) ? 
            (nodeEdgeConfigClass = classForName(
                "U.P.U.X")) :
            nodeEdgeConfigClass), configurator);
        actionMap.put(((nodeLayerConfigClass == null) ? 
            (nodeLayerConfigClass = classForName(
                "U.P.qp")) :
            nodeLayerConfigClass), configurator);
        actionMap.put(((nodeStyleConfigClass == null) ? 
            (nodeStyleConfigClass = classForName(
                "U.P.q5")) :
            nodeStyleConfigClass),configurator);
        actionMap.put(((painterClass == null) ? 
            (painterClass = classForName(
                "U.P.V8")) : 
            painterClass), actionPainter);
        actionMap.put(((nodeIconConfigClass == null) ? 
            (nodeIconConfigClass = classForName(
                "U.P.I5")) :
            nodeIconConfigClass), actionPainter);
        actionMap.put(((nodeFillConfigClass == null) ? 
            (nodeFillConfigClass = classForName(
                "U.P.ui")) :
            nodeFillConfigClass), actionPainter);
        actionMap.put(((nodeChangeListenerClass == null) ? 
            (nodeChangeListenerClass = classForName(
                "U.P.Pd")) :
            nodeChangeListenerClass), actionPainter);

        return actionMap;
    }


    /**
     * Runs the layouter, if there is one, before the bounds are 
     * applied.  Nested calls during a layout return at once.
     */
    public void layoutBounds(final Rectangle2D bounds)
    {
        // layingOut is reset in finally, so an exception from the layouter does not block later
        // calls. updating is set before the layouter runs, and super.layoutBounds runs whether or
        // not there is a layouter.
        if (layingOut)
            return;
        
        if (context.layouter != null)
        {
            setUpdating(true);
            
            try
            {
                layingOut = true;
                context.layouter.layout(this);
            }
            finally
            {
                layingOut = false;
            }
        }
        
        super.layoutBounds(bounds);
    }


    /**
     * Returns the auto fit setting.
     * @return the auto fit setting
     */
    public boolean getAutoFit()
    {
        return autoFit;
    }


    /**
     * Sets the auto fit setting.
     * @param value the auto fit setting
     */
    public void setAutoFit(final boolean value)
    {
        this.autoFit = value;
    }


    /**
     * Tests whether the receiver is zoomed.
     * @return the zoomed setting
     */
    public boolean getZoomed()
    {
        return this.zoomed;
    }


    /**
     * Gets the {@code updating} flag.
     * 
     * @return the updating setting
     */
    public boolean getUpdating()
    {
        return this.updating;
    }


    /**
     * Sets the {@code updating} flag.
     * 
     * @param updating the updating to set
     */
    public void setUpdating(final boolean updating)
    {
        this.updating = updating;
    }


    /**
     * Returns the maximum width.
     * @return the maximum width
     */
    public double getMaxWidth()
    {
        return maxWidth;
    }


    /**
     * Sets the maximum width.
     * @param maxWidth the maximum width
     */
    public void setMaxWidth(final double maxWidth)
    {
        this.maxWidth = maxWidth;
    }


    /**
     * Returns the maximum height.
     * @return the maximum height
     */
    public double getMaxHeight()
    {
        return maxHeight;
    }


    /**
     * Sets the maximum height.
     * @param maxHeight the maximum height
     */
    public void setMaxHeight(final double maxHeight)
    {
        this.maxHeight = maxHeight;
    }


    /**
     * Returns a new {@code LayoutSettings} with the values of the
     * specified box.
     * 
     * @return the copy
     */
    public LayoutBox createCopy(final LayoutBox parent)
    {
        return new LayoutSettings(parent);
    }


    /**
     * Applies the zoom setting.  When zoomed, the frame is set to 
     * at least the size of the root; otherwise the maximum size is
     * taken from the current size.
     * 
     * @param zoomed whether this model is zoomed
     */
    public void setZoomed(final boolean zoomed)
    {
        // Setting the current value again does nothing and fires no change. Example of zooming in:
        // with maxWidth 100 and a root 250 wide, maxWidth becomes 250 and the frame keeps x and y
        // but takes the width 250, while a root narrower than 100 leaves maxWidth at 100. Zooming
        // out copies the current width and height into the maximum size.
        if (this.zoomed != zoomed)
        {
            this.zoomed = zoomed;

            if (zoomed)
            {
                final LayoutRoot root = getLayoutRoot();
                if (root != null)
                {
                    final double rootWidth = root.getSize().getWidth();
                    final double rootHeight = root.getSize().getHeight();
                    
                    if (maxWidth < rootWidth)
                        maxWidth = rootWidth;
                    
                    if (maxHeight < rootHeight)
                        maxHeight = rootHeight;
                }
                
                super.setFrame(x, y, 
                    maxWidth, maxHeight);
            }
            else 
            {
                maxWidth = width;
                maxHeight = height;
            }

            setUpdating(true);
            fireChange();
        }
    }


    /**
     * Returns the bounds of this layer, running the layouter first
     * if an update is pending.
     * 
     * @return the bounds
     */
    public Rectangle2D.Double computeBounds()
    {
        // A pending update is laid out and announced through fireChange before the inherited
        // bounds are computed; without a layouter, the updating flag has no effect here.
        if (this.getUpdating() && context.layouter != null)
        {
            context.layouter.layout(this);
            fireChange();
        }
        return super.computeBounds();
    }


    /**
     * Returns the min insets.
     * 
     * @return the min insets
     */
    public Margins getMinInsets()
    {
        // A new Margins is built from the four stored values on each call, so changing the
        // returned object does not change these settings.
        return new Margins(minTop, 
            minRight, minBottom, 
                minLeft);
    }


    /**
     * Returns the padding insets.
     * 
     * @return the padding insets
     */
    public Margins getPaddingInsets()
    {
        return new Margins(paddingTop, 
            paddingRight, 
                paddingBottom, 
                    paddingLeft);
    }


    /**
     * Creates a listener for tree model changes.
     * @return a new model change listener
     */
    public static ModelChangeListener createTreeListener()
    {
        return new TreeChangeListener();
    }


    /**
     * Returns a layout helper.
     * 
     * @return the helper
     */
    public LayoutHelper getHelper()
    {
        // The AutoLayoutHelper is created once and reused while a layouter exists. Without a
        // layouter the cached helper is dropped and the inherited helper is returned, so a later
        // layouter gets a new AutoLayoutHelper.
        if (context.layouter != null)
        {
            if (helper == null)
                helper = new AutoLayoutHelper(this);
            return helper;
        }

        helper = null; 
        return super.getHelper();
    }


    /**
     * Sets the padding insets of the model.
     *
     * @param insets the padding insets
     */
    public void setPaddingInsets(final Insets insets)
    {
        setPaddingInsets(new Margins(insets));
    }


    /**
     * Sets the padding insets of the model.
     *
     * @param insets the padding insets
     */
    public void setPaddingInsets(final Margins insets)
    {
        // All four padding values are stored before the layouter runs, so it sees the complete new
        // set; setMinInsets follows the same order.
        this.paddingBottom = insets.bottom;
        this.paddingTop = insets.top;
        this.paddingRight = insets.right;
        this.paddingLeft = insets.left;
        
        if (context.layouter != null)
            context.layouter.layout(this);
    }


    /**
     * Sets the min insets of the model.
     *
     * @param insets the min insets
     */
    public void setMinInsets(final Insets insets)
    {
        setMinInsets(new Margins(insets));
    }


    /**
     * Sets the min insets of the model.
     *
     * @param insets the min insets
     */
    public void setMinInsets(final Margins insets)
    {
        this.minTop = insets.top;
        this.minBottom = insets.bottom;
        this.minLeft = insets.left;
        this.minRight = insets.right;
        
        if (context.layouter != null)
            context.layouter.layout(this);
    }


    /**
     * Reads the settings written by {@link #writeSettings writeSettings}.
     * An unknown version byte raises an {@code InvalidSettingsException}.
     */
    public void readSettings(final ObjectInputStream in) 
        throws IOException, ClassNotFoundException 
    {
        
        // The version byte must be 0. After the inherited values, fields are read in exactly
        // the order writeSettings writes them: autoFit, maxHeight, maxWidth, the min insets as
        // bottom, right, top, left, the padding in the same order, then zoomed. Fields are
        // assigned directly, so no layouter runs and no change is fired while reading.
        switch (in.readByte())
        {
            case 0:
            {
                super.readSettings(in);

                this.autoFit = in.readBoolean();

                this.maxHeight = in.readDouble();
                this.maxWidth = in.readDouble();

                this.minBottom = in.readDouble();
                this.minRight = in.readDouble();
                this.minTop = in.readDouble();
                this.minLeft = in.readDouble();

                this.paddingBottom = in.readDouble();
                this.paddingRight = in.readDouble();
                this.paddingTop = in.readDouble();
                this.paddingLeft = in.readDouble();

                this.zoomed = in.readBoolean();
                
                break;
            }
            
            default:
            {
                throw new InvalidSettingsException();
            }
        }
    }


    /**
     * Writes a version byte, the settings of the superclass and 
     * these settings.
     */
    public void writeSettings(final ObjectOutputStream out) 
        throws IOException 
    {
        // The leading byte 0 is the only version readSettings accepts, and any change to the order
        // below must be made in readSettings as well.
        out.writeByte(0);

        super.writeSettings(out);

        out.writeBoolean(autoFit);

        out.writeDouble(maxHeight);
        out.writeDouble(maxWidth);

        out.writeDouble(minBottom);
        out.writeDouble(minRight);
        out.writeDouble(minTop);
        out.writeDouble(minLeft);

        out.writeDouble(paddingBottom);
        out.writeDouble(paddingRight);
        out.writeDouble(paddingTop);
        out.writeDouble(paddingLeft);

        out.writeBoolean(zoomed);
    }


    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, keeping only its message,
     * so callers such as buildActionMap need no throws clause.
     */
    static Class classForName(final String className)
    {
        try
        {
            return Class.forName(
                className);
        }
        catch (final ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


    /*
     * the maximum width
     */
    private double maxWidth = 100.0d;

    /*
     * the maximum height
     */
    private double maxHeight = 80.0d;

    /*
     * min insets
     */
    private double minTop;
    private double minBottom;
    private double minRight;
    private double minLeft;

    /*
     * padding insets
     */
    private double paddingTop = 15.0d;

    private double paddingRight = 15.0d;

    private double paddingBottom = 15.0d;

    private double paddingLeft = 15.0d;

    /*
     * whether the layer is fitted automatically
     */
    private boolean autoFit = true;

    /*
     * whether the layer is zoomed
     */
    private boolean zoomed;

    /*
     * whether a layout is pending
     */
    private boolean updating;

    /*
     * true during a layout operation; nested calls 
     * of layoutBounds return at once
     */
    private boolean layingOut;

    /**
     * Helper cached by getHelper; it is non-null only after getHelper ran while a layouter was
     * present.
     */
    private AutoLayoutHelper helper;
}
