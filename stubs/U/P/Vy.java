/*
 * Stand-in for the library that cannot be had: the shadow component of a node config.
 */
package U.P;

public interface Vy {
}
