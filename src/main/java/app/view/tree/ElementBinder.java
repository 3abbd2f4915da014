/*
 * Gives each visited container the pane's context. A container that is also a LayoutModel receives
 * that context as its layout context too, so in that case the context must be a LayoutContext or
 * the cast fails.
 */
package app.view.tree;

import app.reflect.LayoutContainer;
import app.ui.registry.LayoutContext;
import app.ui.registry.LayoutModel;

class ElementBinder implements ElementVisitor
{
    ElementBinder(final LayoutPane host)
    {
        super();
        
        this.pane = host;
    }


    /**
     * Attaches the context of the pane to the specified container.
     * 
     * @param container the container to attach
     */
    public void attach(final LayoutContainer container)
    {
        container.setContext(LayoutPane.getContext(pane));
        if (container instanceof LayoutModel)
            ((LayoutModel) container).setLayoutContext(
                (LayoutContext) LayoutPane.getContext(pane));
    }
    

    private final LayoutPane pane;
}
