/*
 * Empty class with no fields, methods or behavior.
 */
package app.ui.registry;

class PlaceholderHolder {
}
