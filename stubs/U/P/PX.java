/*
 * Stand-in for the library that cannot be had: the annotation component of a node config.
 */
package U.P;

public interface PX {
}
