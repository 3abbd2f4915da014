/*
 * Stand-in for the library that cannot be had: the fill component of a node config.
 */
package U.P;

public interface ui {
}
