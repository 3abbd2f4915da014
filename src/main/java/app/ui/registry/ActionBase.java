/*
 * Base for actions driven by mouse input: canRun tells whether the action applies to a context,
 * run handles it, and finish is called when the action is done; subclasses may follow it.
 */
package app.ui.registry;

public abstract class ActionBase {
    public abstract boolean canRun(ActionContext context);

    public abstract void run(ActionContext context);

    protected void finish() {
    }
}
