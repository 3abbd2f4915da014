/*
 * Stand-in for the library that cannot be had: the layer component of a node config.
 */
package U.P;

public interface qp {
}
