/*
 * The edge, layer and style component of the layer config that LayoutSettings builds; the library
 * asks nothing of these components, so one object stands for all three.
 */
package app.view.tree;

import U.P.U.X;
import U.P.q5;
import U.P.qp;

public class NodeConfigurator implements X, qp, q5 {
}
