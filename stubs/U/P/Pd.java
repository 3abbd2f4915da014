/*
 * Stand-in for the library that cannot be had: the component of a generic node config
 * that is told when the node changes.
 */
package U.P;

import app.ui.registry.GenericNode;

public interface Pd {
    void onNodeChanged(GenericNode node);
}
