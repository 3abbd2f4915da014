/*
 * Stand-in for the library that cannot be had: the port component of a node config.
 */
package U.P;

public interface is {
}
