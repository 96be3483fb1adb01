/*
 * Creates the screen's single composable lambda once in the static initializer, wrapping
 * IndexedFunction index 6 under a fixed key and marking it untracked.
 */
package app.textstyle;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.di.factories.IndexedFunction;

public abstract class ComposableHolder {
    public static final ComposableLambda screenComposable;

    static {
        screenComposable = ComposableLambdaKt.composableLambdaInstance(-1285643853, false, new IndexedFunction(6));
    }
}
