/*
 * Stand-in for the library that cannot be had: the group component of a node config.
 */
package U.P;

public interface UG {
}
