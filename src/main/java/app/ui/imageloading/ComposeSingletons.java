/*
 * Holds one untracked composable lambda built around SearchPresenter.INSTANCE when the class
 * loads, and the getter hands that same instance to every caller.
 */
package app.ui.imageloading;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeSingletons {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-1692951203, false, SearchPresenter.INSTANCE);

    public static ComposableLambda getComposable() {
        return composable;
    }
}
