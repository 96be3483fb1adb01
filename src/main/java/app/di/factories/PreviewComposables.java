/*
 * Holds two static composable lambdas, built once when the class loads, each wrapping an
 * IndexedFunction with its own index (2 and 3) under a fixed int key and marked untracked.
 */
package app.di.factories;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewComposables {
    public static final ComposableLambda titleComposable = ComposableLambdaKt.composableLambdaInstance(1983788625, false, new IndexedFunction(2));
    public static final ComposableLambda subtitleComposable = ComposableLambdaKt.composableLambdaInstance(-1453221710, false, new IndexedFunction(3));
}
