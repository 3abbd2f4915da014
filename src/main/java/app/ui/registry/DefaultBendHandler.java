/*
 * The bend handler that the default context and createClassMap start with.
 */
package app.ui.registry;

import U.P.PF;

final class DefaultBendHandler implements PF {
}
