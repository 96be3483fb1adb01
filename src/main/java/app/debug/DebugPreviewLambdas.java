/*
 * Holds one untracked composable lambda singleton, built at class load from
 * ComposableSingletonLambda(13) under a fixed key.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.data.flow.ComposableSingletonLambda;

public abstract class DebugPreviewLambdas {
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-715882253, false, new ComposableSingletonLambda(13));
}
