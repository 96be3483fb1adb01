/*
 * Composable lambdas created once when the class loads. Each is registered with
 * ComposableLambdaKt.composableLambdaInstance under a fixed integer key with tracking off, and its
 * body comes from a dispatcher or holder selected by number.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose2.ComposableLambdaHolder;
import app.ui.compose3.ComposableLambdaDispatcher;

public abstract class ComposableSingletons {

    /**
     * The key passed first is repeated in the field name, so changing one without the other makes
     * them disagree.
     */
    public static final ComposableLambda lambdaMinus1385854566 = ComposableLambdaKt.composableLambdaInstance(-1385854566, false, new app.ui.compose3.ComposableLambdaDispatcher(24));

    /**
     * ComposableLambdaHolder 25 and 24 and ComposableLambdaDispatcher 24, 22 and 23 are separate
     * bodies; the number alone picks which one runs.
     */
    public static final ComposableLambda lambdaMinus1236740359 = ComposableLambdaKt.composableLambdaInstance(-1236740359, false, new ComposableLambdaHolder(25));

    public static final ComposableLambda lambda1538479845 = ComposableLambdaKt.composableLambdaInstance(1538479845, false, new ComposableLambdaHolder(24));

    public static final ComposableLambda lambda699426588 = ComposableLambdaKt.composableLambdaInstance(699426588, false, new app.ui.compose3.ComposableLambdaDispatcher(22));

    public static final ComposableLambda lambda807775613 = ComposableLambdaKt.composableLambdaInstance(807775613, false, new app.ui.compose3.ComposableLambdaDispatcher(23));

    /** The shared AI profile dialog's button label (app.ai.profile.ScreenContentLambda2 kind 3). */
    public static final ComposableLambda buttonContent = ComposableLambdaKt.composableLambdaInstance(-1_131_846_013, false, new ButtonLabel(app.valbeza.R.string.got_it));
}
