/*
 * With tree nodes, a nested graph's members are read into their owner's child container.
 */
package graphml.realizer;

import app.reflect.LayoutItem;
import app.view.tree.TreeNodes;

import U.reflect.*;
import U.V.V.input.*;

class TreeDeserializerFactory implements DeserializerFactory {
    public Graph getGraph(ReadContext context, GraphElement owner) {
        return TreeNodes.find(context.getGraph()).createChildContainer((LayoutItem) owner);
    }
}
