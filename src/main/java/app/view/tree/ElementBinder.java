/*
 * Gives each visited container the pane's context. A container that is also a LayoutModel receives
 * that context as its layout context too.
 */
package app.view.tree;

import app.reflect.LayoutContainer;
import app.ui.registry.LayoutModel;

class ElementBinder implements ElementVisitor
{
    ElementBinder(final LayoutPane pane)
    {
        super();
        
        this.pane = pane;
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
                LayoutPane.getContext(pane));
    }
    

    private final LayoutPane pane;
}
