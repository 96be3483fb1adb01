/*
 * Holds one shared composable lambda, created at class load, that runs
 * ComposableSingletonDispatcher case 1 under a fixed key.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SecondaryComposables {
   public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(331734300, false, new ComposableSingletonDispatcher(1));
}
