/*
 * Base for actions driven by mouse input: canRun tells whether the action applies to a context,
 * run handles it, and finish marks the action as done.
 */
package app.ui.registry;

public abstract class ActionBase {
    private boolean finished;

    public abstract boolean canRun(ActionContext context);

    public abstract void run(ActionContext context);

    protected void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }
}
