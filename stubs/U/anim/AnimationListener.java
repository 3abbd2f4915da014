/*
 * Stand-in for the animation library's listener, which cannot be had: told of animation events.
 */
package U.anim;

public interface AnimationListener {
    void onEvent(AnimationEvent event);
}
