/*
 * Static holder of three untracked composable lambda instances built at class load: one from
 * ComposableLambdaHolder variant 16 and two from ComposableLambdaDispatcher variants 2 and 3.
 */
package app.ui.compose3;

import app.ui.compose2.ComposableLambdaHolder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProfilePreviews {
    public static final ComposableLambda headerPreview = ComposableLambdaKt.composableLambdaInstance(-1003685138, false, new ComposableLambdaHolder(16));
    public static final ComposableLambda footerPreview = ComposableLambdaKt.composableLambdaInstance(-744258331, false, new ComposableLambdaDispatcher(2));
    public static final ComposableLambda badgePreview = ComposableLambdaKt.composableLambdaInstance(17209267, false, new ComposableLambdaDispatcher(3));
}
