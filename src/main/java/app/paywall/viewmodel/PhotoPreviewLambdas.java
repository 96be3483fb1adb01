/*
 * Holds the single ComposableLambda that PhotoPreviewContent passes to its icon button, created
 * once at class load under key 757111982 and shared on every pass.
 */
package app.paywall.viewmodel;

public abstract class PhotoPreviewLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    757111982,
                    false,
                    new app.ui.compose.ComposableSingletonDispatcher(8));
}
