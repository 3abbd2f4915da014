/*
 * Brings a node's bounds up to date after its config or its members changed. This base helper,
 * which a node without a layouter hands out, has nothing to do, because such a node's bounds are
 * its frame.
 */
package app.view.tree;

public class LayoutHelper {
    public void update() {
    }
}
