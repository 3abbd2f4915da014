/*
 * Refreshes the graph's views whenever an animation event of type 4 arrives; events of every other
 * type are ignored.
 */
package app.ui.registry;

class GraphEventListener implements U.anim.AnimationListener {
    private final LayoutModel graph;
    private final ViewAnimator animator;

    GraphEventListener(final ViewAnimator animator, LayoutModel graph) {
        this.animator = animator;
        this.graph = graph;
    }

    public void onEvent(U.anim.AnimationEvent event) {
        if (event.getType() == 4) {
            graph.updateViews();
        }
    }

}
