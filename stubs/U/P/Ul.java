/*
 * Stand-in for the library that cannot be had: a slot of a registry context.
 */
package U.P;

public interface Ul {
}
