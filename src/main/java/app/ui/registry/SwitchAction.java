/*
 * Something switched on by activate and off by deactivate.
 */
package app.ui.registry;

interface SwitchAction {
    void activate();

    void deactivate();
}
