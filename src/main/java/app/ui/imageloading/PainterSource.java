/*
 * Abstract source with one method that returns a painter; EmptyPainterSource is the subclass that
 * returns null.
 */
package app.ui.imageloading;

public abstract class PainterSource {
    public abstract n3.b_2 painter();
}
