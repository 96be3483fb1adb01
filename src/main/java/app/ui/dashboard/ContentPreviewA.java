/*
 * Holds one composable lambda, created once at class initialisation through
 * composableLambdaInstance with tracking off, so every reader shares that instance.
 */
package app.ui.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.data.flow.ComposableSingletonLambda;

public abstract class ContentPreviewA {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1721175248, false, new ComposableSingletonLambda(6));
}
