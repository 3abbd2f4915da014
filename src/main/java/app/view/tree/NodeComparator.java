/*
 * Orders nodes by the label their container, cast to LayoutModel, assigns them, using
 * case-sensitive String.compareTo: "Zeta" sorts before "alpha" since 'Z' precedes 'a'.
 */
package app.view.tree;

import app.reflect.LayoutItem;
import app.ui.registry.LayoutModel;

import java.util.Comparator;

class NodeComparator implements Comparator
{
    public int compare(final Object o1, final Object o2)
    {
        final LayoutItem n1 = (LayoutItem) o1;
        final LayoutItem n2 = (LayoutItem) o2;
        final LayoutModel p1 = (LayoutModel) n1.getContainer();
        final LayoutModel p2 = (LayoutModel) n2.getContainer();
        final String s1 = p1.getLabel(n1);
        final String s2 = p2.getLabel(n2);

        return s1.compareTo(s2);
    }
}
