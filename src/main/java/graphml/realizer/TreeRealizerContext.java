/*
 * Gives a node's child container, written as the graph nested in the node.
 */
package graphml.realizer;

import app.reflect.LayoutItem;
import app.view.tree.TreeNodes;

import U.reflect.Graph;
import U.V.V.S.e;

class TreeRealizerContext implements e {
    private final TreeNodes treeNodes;

    TreeRealizerContext(TreeNodes treeNodes, Graph graph) {
        this.treeNodes = treeNodes;
    }

    public Graph getChildGraph(Object node) {
        return node instanceof LayoutItem item && treeNodes.hasChildContainer(item) ? (Graph) treeNodes.getChildContainer(item) : null;
    }
}
