/*
 * Holds two static composable lambdas, built once when the class loads, each wrapping an
 * IndexedFunction with its own index (0 and 1) under a fixed int key and marked untracked.
 */
package app.di.factories;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {
    public static final ComposableLambda primaryComposable = ComposableLambdaKt.composableLambdaInstance(1185731361, false, new IndexedFunction(0));
    public static final ComposableLambda secondaryComposable = ComposableLambdaKt.composableLambdaInstance(-128795710, false, new IndexedFunction(1));
}
