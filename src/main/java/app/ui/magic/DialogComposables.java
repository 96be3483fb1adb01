/*
 * Singleton composable lambdas created once at class initialisation. Each wraps a
 * ComposableLambdaSingletons block selected by kind 25, 26 or 27. The leading integer is the key
 * Compose uses to identify each lambda, and false marks it as not tracked, so every caller shares
 * the same instance.
 */
package app.ui.magic;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.processing.ComposableLambdaSingletons;

public abstract class DialogComposables {
    public static final ComposableLambda confirmLambda = ComposableLambdaKt.composableLambdaInstance(1204609873, false, new ComposableLambdaSingletons(25));

    public static final ComposableLambda dismissLambda = ComposableLambdaKt.composableLambdaInstance(1020429448, false, new ComposableLambdaSingletons(26));

    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-531621034, false, new ComposableLambdaSingletons(27));

    /** A dialog's "OK" button label (the generation sheet's error content, app.ai.profile.ScreenContentLambda2 kind 13). */
    public static final kotlin.jvm.functions.Function3 buttonContent = DialogLabels.INSTANCE.getOk();
}
