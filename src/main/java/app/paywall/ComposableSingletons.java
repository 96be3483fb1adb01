/*
 * Two shared composable lambda instances, built once when the class loads. Each has a fixed key
 * and wraps ComposableLambdaHost with index 8 or 9. LazyItemContentLambda passes both to hc.f_2.a.
 */
package app.paywall;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ComposableLambdaHost;

public abstract class ComposableSingletons {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-510347904, false, new ComposableLambdaHost(8));
    public static final ComposableLambda labelLambda = ComposableLambdaKt.composableLambdaInstance(719458701, false, new ComposableLambdaHost(9));
}
