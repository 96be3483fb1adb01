/*
 * Nine composable lambdas created once at class initialisation from three block sources:
 * LambdaInvoker kind 20, ComposableLambdaFunction kinds 18 to 23, and ComposableLambdaSingletons
 * kinds 23 and 24. Each has its own integer key and is not tracked, so callers share one instance
 * rather than allocating one per composition.
 */
package app.ui.magic;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.composables.ComposableLambdaFunction;

import lambdas.LambdaInvoker;

import aiprofile.processing.ComposableLambdaSingletons;

public abstract class StyleScreenComposables {

    /**
     * Kind numbers overlap across factory classes; 20 appears both here and for
     * ComposableLambdaFunction below. A kind has meaning only within its own class.
     */
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1455263040, false, new LambdaInvoker(20));

    public static final ComposableLambda rowLambda = ComposableLambdaKt.composableLambdaInstance(508219542, false, new ComposableLambdaFunction(18));

    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(1050970025, false, new ComposableLambdaFunction(19));

    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(394578895, false, new ComposableLambdaFunction(20));

    public static final ComposableLambda errorLambda = ComposableLambdaKt.composableLambdaInstance(-303671262, false, new ComposableLambdaFunction(21));

    /**
     * Loading and dialog come from ComposableLambdaSingletons, the same class DialogComposables
     * uses with kinds 25 to 27.
     */
    public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(1069137606, false, new ComposableLambdaSingletons(23));

    public static final ComposableLambda pickerLambda = ComposableLambdaKt.composableLambdaInstance(-1835896136, false, new ComposableLambdaFunction(22));

    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(1455568459, false, new ComposableLambdaFunction(23));

    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(-2125036561, false, new ComposableLambdaSingletons(24));
}
