/*
 * An edit that a LayoutModel records so that it can be undone and redone; subclasses say how.
 */
package app.ui.registry;

abstract class AbstractEdit implements U.reflect.UndoableItem {
}
