/*
 * Stand-in for the library that cannot be had: the decoration component of a node config.
 */
package U.P;

public interface qj {
}
