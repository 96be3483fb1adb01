/*
 * Abstract class with no members, so it adds no state or behaviour.
 */
package app.viewer;

public abstract class EmptyBase {
}
