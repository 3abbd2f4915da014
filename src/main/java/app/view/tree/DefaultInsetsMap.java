/*
 * Insets map whose lookups go to an InsetsProvider each time, falling back to one shared Margins
 * of 15.0 on every side when the provider returns null.
 */
package app.view.tree;

import app.reflect.LayoutItem;
import app.util.collect.InsetsMap;
import app.util.geom.Margins;

/**
 * An insets map that returns default insets of 15.0 on 
 * every side when the provider has no insets for an item.
 */
class DefaultInsetsMap 
    extends InsetsMap
{
    /**
     * Creates a new instance of a default insets map.
     * 
     * @param provider the insets provider
     */
    DefaultInsetsMap(final InsetsProvider provider)
    {
        super();
        
        this.provider = provider;
        this.defaultInsets = new Margins(15.0, 
            15.0, 15.0, 15.0); 
    }
    
    
    /**
     * Returns the insets of the provider for the specified 
     * item, or the default insets if there are none.
     * 
     * @param item the layout item
     * @return the insets for the specified item
     */
    public Object get(final Object item)
    {
        // Nothing is cached, so each get calls the provider with the provider's own context. The
        // key is cast to LayoutItem, so any other key type fails with ClassCastException.
        final Margins insets = this.provider.getInsets(
            InsetsProvider.getContext(provider), 
                (LayoutItem) item);
        return (insets == null) ? 
            this.defaultInsets : insets;
    }
    
    
    /*
     * default insets
     */
    private final Margins defaultInsets;
    
    private final InsetsProvider provider;
}
