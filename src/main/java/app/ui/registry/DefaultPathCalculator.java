/*
 * The path calculator that the default context and createClassMap start with.
 */
package app.ui.registry;

import U.P.k;

final class DefaultPathCalculator implements k {
}
