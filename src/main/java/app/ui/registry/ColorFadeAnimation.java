/*
 * Pulses a SelectionSource's color and size as an animation: captureStart records the base color
 * and size and chooses a direction per channel, animate shifts away from the base and back, and
 * restoreStart restores the base and tells the listener. captureStart must run before animate,
 * which reads baseColor.
 */
package app.ui.registry;

import java.awt.Color;

final class ColorFadeAnimation implements U.anim.Animation {
    private final SelectionSource target;
    private final long id;
    private final ItemAnimationListener listener;

    private Color baseColor;
    private double baseWidth;
    private double baseHeight;
    private int redDelta;
    private int greenDelta;
    private int blueDelta;

    ColorFadeAnimation(SelectionSource target, long id, ItemAnimationListener listener) {
        this.target = target;
        this.id = id;
        this.listener = listener;
    }

    public void captureStart() {
        boolean reverse = SelectionSource.alternateFlow;
        baseWidth = target.getWidth();
        baseHeight = target.getHeight();
        baseColor = target.getColor();
        int redValue = baseColor.getRed();
        int greenValue = baseColor.getGreen();
        int blueValue = baseColor.getBlue();
        // A channel above 128 moves down by up to 100 and any other channel moves up; with
        // alternateFlow set, bright channels move up as well and the clamp caps them at 255.
        if (redValue > 128) {
            redDelta = -100;
            if (reverse) {
                redDelta = 100;
            }
        } else {
            redDelta = 100;
        }
        if (greenValue > 128) {
            greenDelta = -100;
            if (reverse) {
                greenDelta = 100;
            }
        } else {
            greenDelta = 100;
        }
        if (blueValue > 128) {
            blueDelta = -100;
            if (reverse) {
                blueDelta = 100;
            }
        } else {
            blueDelta = 100;
        }
        if (listener != null) {
            listener.animationStarted(target);
        }
    }

    public void animate(double factor) {
        // Folds the factor so the effect peaks at 0.5 and returns to the base at 1.0; for example
        // 0.8 becomes 0.2.
        if (0.5 <= factor) {
            factor = 1.0 - factor;
        }
        // Example: red 200 with redDelta -100 at factor 0.5 gives 200 + (int)(-50) = 150, while
        // width and height grow by 5; the int cast truncates toward zero.
        int redValue = baseColor.getRed() + (int) (factor * redDelta);
        int greenValue = baseColor.getGreen() + (int) (factor * greenDelta);
        int blueValue = baseColor.getBlue() + (int) (factor * blueDelta);
        Color blended = new Color(clampColor(redValue), clampColor(greenValue), clampColor(blueValue));
        target.setColor(blended);
        target.setSize(baseWidth + factor * 10.0, baseHeight + factor * 10.0);
    }

    public void restoreStart() {
        // The listener is told before the base color and size are written back.
        if (listener != null) {
            listener.animationFinished(target);
        }
        target.setColor(baseColor);
        target.setSize(baseWidth, baseHeight);
    }

    public long getId() {
        return id;
    }

    /**
     * Keeps each channel within 0..255, which the Color constructor requires; a value outside that
     * range would make it throw IllegalArgumentException.
     */
    private int clampColor(int colorValue) {
        if (colorValue < 0) {
            return 0;
        }
        if (colorValue > 255) {
            return 255;
        }
        return colorValue;
    }
}
