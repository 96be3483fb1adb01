/*
 * Two shared ComposableLambda instances, each built once at class load with a fixed key around a
 * ComposableLambdaHost variant (12 and 13). Both are created untracked, because the second
 * argument is false.
 */
package app.paywall2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ComposableLambdaHost;

public abstract class PreviewLambdas {
    public static final ComposableLambda screenLambda =
        ComposableLambdaKt.composableLambdaInstance(-1893039042, false, new ComposableLambdaHost(12));
    public static final ComposableLambda labelLambda =
        ComposableLambdaKt.composableLambdaInstance(-889273903, false, new ComposableLambdaHost(13));
}
