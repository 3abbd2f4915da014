/*
 * Declares an empty package-private class with no members and no behavior.
 */
package graphml.realizer;

class Marker {
}
