/*
 * Holds two shared composable lambdas, created once when the class loads, each with its own fixed
 * key and an untracked DefinitionDispatcher body.
 */
package app.paywall4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import di.DefinitionDispatcher;

public abstract class ButtonSingletons {
   public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(99049036, false, new DefinitionDispatcher(17));
   public static final ComposableLambda secondaryContent = ComposableLambdaKt.composableLambdaInstance(-189621832, false, new DefinitionDispatcher(18));
}
