/*
 * Holds a single composable lambda, built once when the class loads with tracking off and shared
 * by all readers.
 */
package app.ui.previews;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import lambdas.LambdaInvoker;

public abstract class PreviewContent {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-667901730, false, new LambdaInvoker(26));
}
