/*
 * Holds a shared scale constant, 2.0, in an abstract holder class.
 */
package app.layout;

public abstract class SizeDefaults {
    public final static float defaultScale = 2.0f;
}
