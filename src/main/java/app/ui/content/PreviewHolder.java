/*
 * Creates one untracked composable lambda in its static initializer under a fixed key, wrapping
 * IndexedFunction index 5, and exposes it through a static field.
 */
package app.ui.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.di.factories.IndexedFunction;

public abstract class PreviewHolder {
    public static final ComposableLambda previewComposable;

    static {
        previewComposable = ComposableLambdaKt.composableLambdaInstance(1578189095, false, new IndexedFunction(5));
    }
}
