/*
 * Holds three composable lambda singletons, built once when the class loads with fixed keys and
 * tracking off. Two dispatch through ComposableLambdaDispatcher by id and one through
 * ComposableLambdaSingletons. Every composition reuses the same instances.
 */
package cyledex;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.dialog.ComposableLambdaDispatcher;

import aiprofile.processing.ComposableLambdaSingletons;

public abstract class ErrorStateLambdas {
    public static final ComposableLambda INSTANCE = ComposableLambdaKt.composableLambdaInstance(463554136, false,
            new ComposableLambdaDispatcher(13));
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1873517547, false,
            new ComposableLambdaDispatcher(14));
    public static final ComposableLambda errorLambda = ComposableLambdaKt.composableLambdaInstance(-515998651, false,
            new ComposableLambdaSingletons(10));
}
