/*
 * Shared PainterSource instance whose painter() returns null on every call.
 */
package app.ui.imageloading;

public final class EmptyPainterSource extends PainterSource {
    public static final EmptyPainterSource INSTANCE = new EmptyPainterSource();

    @Override
    public final n3.b_2 painter() {
        return null;
    }
}
