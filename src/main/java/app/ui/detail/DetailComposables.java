/*
 * Creates three shared composable lambdas once, when the class initializes. Header and footer wrap
 * ComposableLambdaHost bodies, and the empty one wraps a ComposableLambdaDispatcher. Each gets a
 * fixed key and tracked set to false, and the same instances are reused on every access.
 */
package app.ui.detail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ComposableLambdaHost;
import app.ui.compose3.ComposableLambdaDispatcher;

public abstract class DetailComposables {
    public static final ComposableLambda HeaderLambda;
    public static final ComposableLambda FooterLambda;
    public static final ComposableLambda EmptyLambda;

    static {
        ComposableLambdaHost headerContent = new ComposableLambdaHost(26);
        HeaderLambda = ComposableLambdaKt.composableLambdaInstance(-2094502198, false, headerContent);
        ComposableLambdaHost footerContent = new ComposableLambdaHost(27);
        FooterLambda = ComposableLambdaKt.composableLambdaInstance(2029546711, false, footerContent);
        EmptyLambda = ComposableLambdaKt.composableLambdaInstance(-1121605006, false, new ComposableLambdaDispatcher(13));
    }
}
