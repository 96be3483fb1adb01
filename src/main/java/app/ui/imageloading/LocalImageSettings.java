/*
 * Declares a static composition local whose default is LocalPlaceholderDefault.INSTANCE; providing
 * a different value recomposes the whole subtree under the provider.
 */
package app.ui.imageloading;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalImageSettings {
    public static final ProvidableCompositionLocal LocalPlaceholder = CompositionLocalKt.staticCompositionLocalOf(LocalPlaceholderDefault.INSTANCE);
}
