/*
 * Implementation of ei.g_2 whose k() returns null on every call.
 */
package app.ui.imageloading;

import android.graphics.drawable.Drawable;

public final class NullDrawableSource implements ei.g_2 {
    @Override
    public final Drawable k() {
        return null;
    }
}
