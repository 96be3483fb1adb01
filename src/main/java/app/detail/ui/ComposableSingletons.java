/*
 * Holds three composable lambdas, each built once at class load from a fixed key and a
 * ComposableSingletonLambda with its own integer argument.
 */
package app.detail.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.data.flow.ComposableSingletonLambda;

public abstract class ComposableSingletons {
    /**
     * Being static, each lambda is shared by every caller rather than rebuilt on each composition.
     */
    public static final ComposableLambda lambdaFirst = ComposableLambdaKt.composableLambdaInstance(1254893981, false, new ComposableSingletonLambda(3));
    public static final ComposableLambda lambdaSecond = ComposableLambdaKt.composableLambdaInstance(-1733137708, false, new ComposableSingletonLambda(4));
    public static final ComposableLambda lambdaThird = ComposableLambdaKt.composableLambdaInstance(459376085, false, new ComposableSingletonLambda(5));
}
