/*
 * Holds two composable lambda singletons, built once when the class loads. Each has a fixed key
 * and tracking turned off, so every composition that uses them gets the same instance.
 */
package cyledex;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ui.inputtype.LambdaFactory;

import aiprofile.processing.ComposableLambdaSingletons;

public abstract class EmptyStateLambdas {
    public static final ComposableLambda INSTANCE = ComposableLambdaKt.composableLambdaInstance(1877002298, false,
            new LambdaFactory(4));
    public static final ComposableLambda messageLambda = ComposableLambdaKt.composableLambdaInstance(959732143, false,
            new ComposableLambdaSingletons(9));
}
