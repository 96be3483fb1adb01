/*
 * Holds one shared composable lambda, created once when the class loads, with a fixed key and an
 * untracked DefinitionDispatcher body.
 */
package app.paywall4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import di.DefinitionDispatcher;

public abstract class PaywallSingletons {
   public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(665579581, false, new DefinitionDispatcher(15));
}
