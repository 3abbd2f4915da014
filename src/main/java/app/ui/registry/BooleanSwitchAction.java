/*
 * Binds a SelectionSource to two fixed states: activate writes onValue and deactivate writes
 * offValue.
 */
package app.ui.registry;

final class BooleanSwitchAction implements SwitchAction {
    private final SelectionSource target;
    private final boolean onValue;
    private final boolean offValue;

    BooleanSwitchAction(SelectionSource target, boolean offValue) {
        this(target, !offValue, offValue);
    }

    BooleanSwitchAction(SelectionSource target, boolean onValue, boolean offValue) {
        this.target = target;
        this.onValue = onValue;
        this.offValue = offValue;
    }

    public void activate() {
        target.setState(onValue);
    }

    public void deactivate() {
        target.setState(offValue);
    }

}
