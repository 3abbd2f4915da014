/*
 * Base for actions that react to a click on a tree node drawn on a canvas layer. run applies the
 * subclass's isAllowed test at the mouse position and takes the layer's current item. If that
 * item's container belongs to a TreeNodes model of the owning view, run invokes either the select
 * or the toggle action from the view's action map. Before either action runs, the view's selection
 * is reduced to the clicked item. Subclasses decide where the action applies and may replace the
 * two invoke methods.
 */
package app.view.tree;

import app.reflect.LayoutContainer;
import app.reflect.LayoutItem;
import app.ui.registry.ActionBase;
import app.ui.registry.ActionContext;
import app.ui.registry.ActionMapBuilder;
import app.ui.registry.LayoutBox;
import app.ui.registry.LayoutModel;
import app.ui.registry.LayoutView;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.ActionMap;

/**
 * Specialized {@link ActionBase ActionBase} implementation
 * that performs an action on the node located at the mouse
 * cursor position.   
 * <p>
 * A click on a node with a child container invokes the 
 * select action, a click on a group node invokes the 
 * toggle action.   
 */
public abstract class NodeAction extends ActionBase
{
    /**
     * Creates a new instance for the specified canvas layer 
     * and view.
     * 
     * @param canvasLayer the canvas layer to apply the 
     * action to
     * @param treeView the view to determine which 
     * action to invoke
     */
    protected NodeAction(final LayoutBox canvasLayer, 
        final LayoutView treeView)
    {
        super();
        
        this.canvasLayer = canvasLayer;
        owner = treeView;
    }
    
    
    /**
     * Returns {@code true} if this action can be applied
     * at the mouse position of the specified action context.
     * 
     * @param context the action context
     * @return {@code true} if the action can be applied 
     * to the current mouse cursor position
     */
    public boolean canRun(final ActionContext context)
    {
        // Only the position is tested here; whether the click hits a node with a child container
        // or a group node is decided later in run.
        return isAllowed(canvasLayer, context.getX(), 
            context.getY());
    }
    
    
    /**
     * Invokes this action with the specified action
     * context.
     * 
     * @param context the action context
     */
    public void run(final ActionContext context)
    {
        // A position that is not allowed finishes the action at once. Events that pass this test
        // but fail a later check return without calling finish.
        if (!isAllowed(canvasLayer, context.getX(), 
            context.getY()))
        {
            finish();
            return;
        }
        
        // only mouse clicks are handled
        if (context.getEventId() != MouseEvent.MOUSE_CLICKED)
            return;
        
        final LayoutItem item = canvasLayer.getCurrentItem();
        if (item == null)
            return;
        
        final LayoutContainer parentContainer = item.getContainer();
        if (parentContainer == null)
            return;
        
        // The click is ignored unless tree nodes exist for the view's model and they handle the
        // clicked item's container.
        final TreeNodes treeNodes = TreeNodes.forModel(owner.getModel());
        if (treeNodes == null || !treeNodes.handles(parentContainer))
            return;
        
        // The child container test comes first, so a node that is also a group node gets the
        // select action. finish is called only when one of the two actions was invoked.
        boolean invoked = false;
        if (treeNodes.hasChildContainer(item))
        {
            invokeSelectAction(item, treeNodes);
            invoked = true;
        }
        else if (treeNodes.isGroupNode(item))
        {
            invokeToggleAction(item, treeNodes);
            invoked = true;
        }
        
        if (invoked)
            finish();
    }
    
    
    /**
     * Returns {@code true} if this action may be applied
     * to the specified canvas at the specified location.
     * 
     * @param canvasLayer the canvas as an instance of
     * {@code LayoutBox}
     * @param x X coordinate of mouse cursor position
     * @param y Y coordinate of mouse cursor position
     * @return {@code true} if this action may be applied
     * to the specified canvas at the specified location
     */
    protected abstract boolean isAllowed(LayoutBox canvasLayer, 
        double x, double y);
    
    
    /**
     * Invokes the {@code Select Item} action.  Subclasses
     * may override this implementation to provide custom 
     * action implementations.
     *
     * @param item the clicked item
     * @param treeNodes the tree nodes of the item
     */
    protected void invokeSelectAction(final LayoutItem item, 
        final TreeNodes treeNodes)
    {
        invokeAction(item, 
            ActionMapBuilder.SELECT_ACTION, 
            owner);
    }
    
    
    /**
     * Invokes the {@code Toggle} action for a clicked group 
     * node.
     * <p>
     * Subclasses may override this implementation 
     * to provide custom action implementations.
     *
     * @param item the clicked node
     * @param treeNodes the tree nodes of the item
     */
    protected void invokeToggleAction(final LayoutItem item, 
        final TreeNodes treeNodes)
    {
        invokeAction(item, 
            ActionMapBuilder.TOGGLE_ACTION, 
            owner);
    }
    
    
    private static void invokeAction(final LayoutItem item, 
        final Object actionKey, 
        final LayoutView treeView)
    {
        // Nothing happens when no action is found for the key. Otherwise the selection is replaced
        // by the item alone, and the action receives an ACTION_PERFORMED event from the view with
        // an empty command string.
        final Action action = findAction(actionKey, 
            treeView);
        if (action != null)
        {
            if (item != null)
            {
                final LayoutModel model = treeView.getModel();
                model.clearSelection();
                model.setSelected(item, true);
            }
            
            action.actionPerformed(new ActionEvent(
                treeView, 
                    ActionEvent.ACTION_PERFORMED, 
                    ""));
        }
    }
    
    
    private static Action findAction(final Object actionKey, 
        final LayoutView treeView)
    {
        // The canvas component's own action map takes precedence. Only when it has no entry for
        // the key is a new default map built by ActionMapBuilder, on every such call, and its
        // entry returned, which may be null.
        final ActionMap canvasActionMap = 
            treeView.getCanvasComponent().getActionMap();
        if (canvasActionMap != null)
        {
            final Action action = (Action) 
                canvasActionMap.get(actionKey);
            if (action != null)
                return action;
        }

        return (Action) new ActionMapBuilder(
            treeView).createActionMap().get(
            actionKey);
    }
    
    
    /* 
     * the canvas layer this action applies to
     */
    private final LayoutBox canvasLayer;
    
    /*
     * the view that owns this action
     */
    private final LayoutView owner;
}
