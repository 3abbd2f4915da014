/*
 * Plays animations for a model's views. play runs captureStart, then on each tick of a Swing timer
 * one of its steps, animate with the factor step / steps, telling its listeners with an event of
 * type 4, and after the last step restoreStart before that step's event. Its own GraphEventListener
 * refreshes the model's views on those events. fade pulses a box's colour and size through a
 * ColorFadeAnimation.
 */
package app.ui.registry;

import U.anim.Animation;
import U.anim.AnimationEvent;
import U.anim.AnimationListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Timer;

public class ViewAnimator {
    private final List listeners = new ArrayList();
    private final int steps;
    private final int delay;
    private long nextId;

    public ViewAnimator(LayoutModel model, int steps, int delay) {
        this.steps = steps;
        this.delay = delay;
        addAnimationListener(new GraphEventListener(this, model));
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void fade(SelectionSource box, ItemAnimationListener listener) {
        play(new ColorFadeAnimation(box, nextId++, listener));
    }

    public void play(final Animation animation) {
        animation.captureStart();
        final Timer timer = new Timer(delay, null);
        timer.addActionListener(new ActionListener() {
            private int step;

            public void actionPerformed(ActionEvent e) {
                animation.animate(++step / (double) steps);
                if (step == steps) {
                    timer.stop();
                    animation.restoreStart();
                }
                AnimationEvent event = new AnimationEvent(ViewAnimator.this, 4);
                for (Iterator i = listeners.iterator(); i.hasNext();) {
                    ((AnimationListener) i.next()).onEvent(event);
                }
            }
        });
        timer.start();
    }
}
