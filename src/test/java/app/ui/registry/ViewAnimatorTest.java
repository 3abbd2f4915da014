/* Tests of the colour fade played by a ViewAnimator and of its view refreshes. */
package app.ui.registry;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.*;
import java.util.concurrent.*;
import org.junit.jupiter.api.Test;

class ViewAnimatorTest {
    List<Object> seen = new ArrayList<>();
    int updates;
    LayoutModel model = new LayoutModel();
    LayoutBox box = model.getBox(model.createNode());
    /**
     * Records whether the started item is the box, and the box colour when the animation finishes.
     */
    ItemAnimationListener listener = new ItemAnimationListener() {
        public void animationStarted(SelectionSource item) {
            seen.add(item == box);
        }

        public void animationFinished(SelectionSource item) {
            seen.add(item.getColor());
        }
    };

    @Test
    void fadePulsesABoxAndViewsAreRefreshedOnEachFrame() throws Exception {
        new LayoutView(model) {
            public void updateView() {
                updates++;
            }
        };
        box.setColor(Color.RED);
        // The latch waits for the two frame events that the animation listener receives.
        CountDownLatch done = new CountDownLatch(2);
        ViewAnimator animator = new ViewAnimator(model, 2, 1);
        animator.addAnimationListener(e -> {
            seen.add(List.of(box.getColor(), box.getWidth(), updates));
            done.countDown();
        });
        animator.fade(box, listener);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Frame one tints red to (205, 50, 50), widens the box to 35 and follows one view refresh;
        // the finish notice sees red again before the last frame reports red, width 30 and two
        // refreshes.
        assertEquals(List.of(true, List.of(new Color(205, 50, 50), 35.0, 1), Color.RED, List.of(Color.RED, 30.0, 2)), seen);
    }

    @Test
    void channelsMoveByTheirSideOf128AndFoldBack() {
        box.setColor(new Color(129, 128, 250));
        ColorFadeAnimation fade = new ColorFadeAnimation(box, 0, listener);
        fade.captureStart();
        fade.animate(0.75);
        fade.restoreStart();
        // Channels above 128 move down and the others up: 129 → 104, 128 → 153, 250 → 225, each by
        // 25 at 0.75; the finish notice sees that faded colour.
        assertEquals(List.of(true, new Color(104, 153, 225)), seen);
        // restoreStart puts back the colour captured by captureStart.
        assertEquals(new Color(129, 128, 250), box.getColor());
    }
}
