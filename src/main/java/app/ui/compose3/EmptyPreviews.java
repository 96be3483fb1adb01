/*
 * Holds one static composable lambda, created untracked at class load around dispatcher variant 0.
 */
package app.ui.compose3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EmptyPreviews {
    public static final ComposableLambda emptyStatePreview = ComposableLambdaKt.composableLambdaInstance(-1221268775, false, new ComposableLambdaDispatcher(0));
}
