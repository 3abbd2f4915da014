/*
 * Stand-in for the library that cannot be had: the painter component of a node config.
 */
package U.P;

public interface V8 {
}
