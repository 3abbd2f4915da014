/*
 * Receives each container of a tree, one attach call per container.
 */
package app.view.tree;

import app.reflect.LayoutContainer;

interface ElementVisitor {
    void attach(LayoutContainer container);
}
