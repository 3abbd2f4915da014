/*
 * Stand-in for the library that cannot be had: the text component of a node config.
 */
package U.P;

public interface B {
}
