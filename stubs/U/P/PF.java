/*
 * Stand-in for the library that cannot be had: the bend handler slot of a registry context.
 */
package U.P;

public interface PF {
}
