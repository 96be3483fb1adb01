/*
 * Holds two ComposableLambda singletons, built once at class initialization, and returns them from
 * static getters so every caller gets the same instance.
 */
package app.ui.components;

import app.ui.compose.ComposableLambdaHost;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {

    /**
     * Both pass false as the tracked argument; the two instances differ in key and in the int
     * given to ComposableLambdaHost.
     */
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-1508823832, false, new ComposableLambdaHost(6));
    public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(-2132498607, false, new ComposableLambdaHost(7));

    public static ComposableLambda getEmptyStateLambda() {
        return ComposableLambdas.emptyStateLambda;
    }

    public static ComposableLambda getLoadingLambda() {
        return ComposableLambdas.loadingLambda;
    }
}
