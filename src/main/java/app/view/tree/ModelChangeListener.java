/*
 * Told of each change to a model's nodes and nesting through a ModelEvent.
 */
package app.view.tree;

public interface ModelChangeListener {
    void handleChange(ModelEvent event);
}
