/*
 * Stand-in for the library that cannot be had: the border component of a node config.
 */
package U.P;

public interface Vl {
}
