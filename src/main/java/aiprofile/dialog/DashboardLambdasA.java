/*
 * Holds one ComposableLambda, built once at class load with a fixed key and tracked set to false,
 * whose body is ComposableLambdaDispatcher mode 15.
 */
package aiprofile.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose3.ComposableLambdaDispatcher;

public abstract class DashboardLambdasA {
    public static final ComposableLambda contentLambda;

    static {
        contentLambda = ComposableLambdaKt.composableLambdaInstance(-1904336687, false, new ComposableLambdaDispatcher(15));
    }
}
