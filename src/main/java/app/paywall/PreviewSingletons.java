/*
 * Three composable lambda instances, created once when the class loads, each with its own fixed
 * key. Two wrap ComposableLambdaHost with indexes 10 and 11; the third wraps
 * ComposableSingletonDispatcher with index 11.
 */
package app.paywall;

import app.ui.compose.ComposableSingletonDispatcher;
import app.ui.compose.ComposableLambdaHost;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewSingletons {
    public static final ComposableLambda previewContent = ComposableLambdaKt.composableLambdaInstance(1954087122, false, new ComposableLambdaHost(10));
    public static final ComposableLambda previewAlt = ComposableLambdaKt.composableLambdaInstance(-1663583521, false,
            new ComposableLambdaHost(11));
    /**
     * The number 11 goes to a different class here, so it need not pick the same content as
     * previewAlt.
     */
    public static final ComposableLambda previewDark = ComposableLambdaKt.composableLambdaInstance(-2076935266, false,
            new ComposableSingletonDispatcher(11));
}
