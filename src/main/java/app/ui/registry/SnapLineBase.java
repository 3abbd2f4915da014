/*
 * Makes snap lines from pairs of fixed items. createSnapLines(model) takes each pair of the
 * model's fixed nodes, those not selected (the selected ones are the ones being moved), in the
 * model's order, and hands it with the range where their boxes overlap on x to the subclass.
 */
package app.ui.registry;

import app.reflect.LayoutItem;
import java.util.List;

abstract class SnapLineBase {
    protected abstract void createSnapLines(LayoutItem first, LayoutItem second, boolean horizontal, double rangeStart, double rangeEnd);

    void createSnapLines(LayoutModel model) {
        U.util.BooleanAccessor moving = new SelectionFlagAdapter(model);
        List nodes = model.nodes();
        for (int i = 0; i < nodes.size(); i++) {
            for (int j = i + 1; j < nodes.size(); j++) {
                LayoutItem first = (LayoutItem) nodes.get(i);
                LayoutItem second = (LayoutItem) nodes.get(j);
                if (!moving.getBool(first) && !moving.getBool(second)) {
                    LayoutBox a = model.getBox(first);
                    LayoutBox b = model.getBox(second);
                    createSnapLines(first, second, false, Math.max(a.getX(), b.getX()), Math.min(a.getX() + a.getWidth(), b.getX() + b.getWidth()));
                }
            }
        }
    }
}
