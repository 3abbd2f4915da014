/*
 * Stand-in for the animation library's event, which cannot be had: its source and its type
 * (4: a frame was drawn and views should refresh).
 */
package U.anim;

import java.util.EventObject;

public class AnimationEvent extends EventObject {
    private final int type;

    public AnimationEvent(Object source, int type) {
        super(source);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
