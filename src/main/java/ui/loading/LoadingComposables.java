/*
 * Holds one shared composable lambda, created once at class initialization with tracking off,
 * delegating to LambdaFactory case 1.
 */
package ui.loading;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ui.inputtype.LambdaFactory;

public abstract class LoadingComposables {
    public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(69418771, false,
            new LambdaFactory(1));
}
