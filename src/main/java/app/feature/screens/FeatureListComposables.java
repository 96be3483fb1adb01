/*
 * Keeps one shared composable lambda, built once at class initialization from a fixed key,
 * untracked, around a dispatcher constructed with 21.
 */
package app.feature.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose3.ComposableLambdaDispatcher;

public abstract class FeatureListComposables {
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-347820684, false, new ComposableLambdaDispatcher(21));
}
