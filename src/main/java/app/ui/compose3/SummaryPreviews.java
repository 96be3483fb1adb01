/*
 * Holds a single untracked composable lambda, built at class load around
 * ComposableSingletonDispatcher variant 29.
 */
package app.ui.compose3;

import app.ui.compose.ComposableSingletonDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SummaryPreviews {
    public static final ComposableLambda summaryPreview = ComposableLambdaKt.composableLambdaInstance(1715040033, false, new ComposableSingletonDispatcher(29));
}
