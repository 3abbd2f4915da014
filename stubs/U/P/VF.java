/*
 * Stand-in for the library that cannot be had: the badge component of a node config.
 */
package U.P;

public interface VF {
}
