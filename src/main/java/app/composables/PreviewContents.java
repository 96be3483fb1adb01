/*
 * Builds two shared Compose lambdas once, at class load, each wrapping a
 * ComposableSingletonDispatcher whose index (5 or 6) picks the content to render.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ComposableSingletonDispatcher;

public abstract class PreviewContents {
    public static final ComposableLambda firstPreview = ComposableLambdaKt.composableLambdaInstance(882927454, false, new ComposableSingletonDispatcher(5));
    public static final ComposableLambda secondPreview = ComposableLambdaKt.composableLambdaInstance(2028071215, false, new ComposableSingletonDispatcher(6));
}
