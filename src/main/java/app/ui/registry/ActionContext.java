/*
 * The position and event id of the mouse event an action handles.
 */
package app.ui.registry;

import java.awt.event.MouseEvent;

public class ActionContext {
    private final double x;
    private final double y;
    private final int eventId;

    public ActionContext(MouseEvent event) {
        x = event.getX();
        y = event.getY();
        eventId = event.getID();
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public int getEventId() {
        return eventId;
    }
}
