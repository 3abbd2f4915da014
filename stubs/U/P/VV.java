/*
 * Stand-in for the library that cannot be had: the slot of a registry context that is
 * told when an element switches to the context.
 */
package U.P;

import app.ui.registry.ConfiguredElement;

public interface VV {
    void activate(ConfiguredElement element);
}
