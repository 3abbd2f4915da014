/*
 * Stand-in for the library that cannot be had: the style component of a node config.
 */
package U.P;

public interface q5 {
}
