/*
 * Two singleton composable lambdas created at class load from LambdaInvoker kinds 21 and 22, each
 * registered under its own Compose key and not tracked.
 */
package app.ui.magic;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import lambdas.LambdaInvoker;

public abstract class ListComposables {
    public static final ComposableLambda itemLambda = ComposableLambdaKt.composableLambdaInstance(1232702137, false, new LambdaInvoker(21));

    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(296175002, false, new LambdaInvoker(22));
}
