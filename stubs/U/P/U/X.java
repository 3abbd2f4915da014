/*
 * Stand-in for the library that cannot be had: the edge component of a node config.
 */
package U.P.U;

public interface X {
}
