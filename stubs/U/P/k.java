/*
 * Stand-in for the library that cannot be had: the path calculator slot of a registry context.
 */
package U.P;

public interface k {
}
