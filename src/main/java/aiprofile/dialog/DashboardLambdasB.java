/*
 * Holds one ComposableLambda, built once at class load with a fixed key and tracked set to false,
 * whose body is ComposableLambdaDispatcher mode 16.
 */
package aiprofile.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose3.ComposableLambdaDispatcher;

public abstract class DashboardLambdasB {
    public static final ComposableLambda contentLambda;

    static {
        contentLambda = ComposableLambdaKt.composableLambdaInstance(-2042941207, false, new ComposableLambdaDispatcher(16));
    }
}
