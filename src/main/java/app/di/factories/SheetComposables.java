/*
 * Holds one static composable lambda, created when the class loads, that wraps IndexedFunction
 * index 4 under a fixed key.
 */
package app.di.factories;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SheetComposables {
    public static final ComposableLambda footerComposable = ComposableLambdaKt.composableLambdaInstance(-229518838, false, new IndexedFunction(4));
}
