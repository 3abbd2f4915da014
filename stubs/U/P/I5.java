/*
 * Stand-in for the library that cannot be had: the icon component of a node config.
 */
package U.P;

public interface I5 {
}
