/*
 * Stand-in for the library that cannot be had: the corner component of a node config.
 */
package U.P;

public interface io {
}
