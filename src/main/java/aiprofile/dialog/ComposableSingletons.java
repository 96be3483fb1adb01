/*
 * Holds five shared composable lambdas, each created once at class initialization by
 * composableLambdaInstance with a fixed group key, tracking off, and a dispatcher or holder
 * constructed with a small integer. Callers reference these static fields rather than allocating
 * new lambdas.
 */
package aiprofile.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose2.ComposableLambdaHolder;
import app.ui.compose3.ComposableLambdaDispatcher;

public abstract class ComposableSingletons {
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(-707628596, false, new ComposableLambdaDispatcher(17));
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(1692217894, false, new ComposableLambdaDispatcher(18));
    public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(1625914464, false, new ComposableLambdaDispatcher(19));
    public static final ComposableLambda errorLambda = ComposableLambdaKt.composableLambdaInstance(-449732757, false, new ComposableLambdaDispatcher(20));
    /**
     * Only this field wraps a ComposableLambdaHolder instead of a ComposableLambdaDispatcher.
     */
    public static final ComposableLambda featureRowLambda = ComposableLambdaKt.composableLambdaInstance(-924799969, false, new ComposableLambdaHolder(23));
}
