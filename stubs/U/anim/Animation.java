/*
 * Stand-in for the animation library's animation, which cannot be had: captureStart before the
 * first frame, animate for each frame with a factor running up to 1.0, restoreStart at the end.
 */
package U.anim;

public interface Animation {
    void captureStart();

    void animate(double factor);

    void restoreStart();
}
