/*
 * Holds one ComposableLambda, built once at class load with tracked set to false, around a
 * ComposableSingletonDispatcher made with 10.
 */
package app.ui.components;

import app.ui.compose.ComposableSingletonDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlaceholderLambdas {

    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(-921222340, false, new ComposableSingletonDispatcher(10));
}
