/*
 * Told when an animation of an item starts and when it finishes.
 */
package app.ui.registry;

public interface ItemAnimationListener {
    void animationStarted(SelectionSource item);

    void animationFinished(SelectionSource item);
}
