/*
 * Stand-in for the library that cannot be had: the label layout component of a node config.
 */
package U.P;

public interface Oy {
}
