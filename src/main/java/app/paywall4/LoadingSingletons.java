/*
 * Holds one shared composable lambda, created when the class loads with a fixed key.
 * PaywallScreenContent uses it as the content of its close button.
 */
package app.paywall4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import di.DefinitionDispatcher;

public abstract class LoadingSingletons {
   public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-2059812983, false, new DefinitionDispatcher(16));
}
