/*
 * Receives the nodes of a walk over a tree, one accept call per node.
 */
package app.view.tree;

import app.reflect.LayoutItem;

interface NodeCollector {
    void accept(LayoutItem item);
}
