/*
 * Holds fourteen Compose lambda instances created once when the class loads and shared by every
 * use rather than rebuilt. Each comes from composableLambdaInstance with its own fixed integer
 * key, tracked set to false, and a function object built with a small integer argument. Ten use
 * ComposableLambdaFunction, three use ComposableLambdaSingletons and one uses
 * ModuleDefinitionDispatcher.
 */
package app.viewer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.processing.ComposableLambdaSingletons;

import app.navigation.ModuleDefinitionDispatcher;

import app.ui.composables.ComposableLambdaFunction;

public abstract class WatermarkLambdas {

    /**
     * Keys are distinct across all fourteen constants; keep each fixed and unique when adding or
     * editing one.
     */
    public static final ComposableLambda LAMBDA_ONE =
            ComposableLambdaKt.composableLambdaInstance(-1091086677,
                    false,
                    new ComposableLambdaFunction(4));

    public static final ComposableLambda LAMBDA_TWO =
            ComposableLambdaKt.composableLambdaInstance(-53740034,
                    false,
                    new ComposableLambdaFunction(11));

    public static final ComposableLambda LAMBDA_THREE =
            ComposableLambdaKt.composableLambdaInstance(-1745476268,
                    false,
                    new ComposableLambdaFunction(12));

    public static final ComposableLambda LAMBDA_FOUR =
            ComposableLambdaKt.composableLambdaInstance(-1287765017, false,
                    new ComposableLambdaFunction(13));

    /**
     * Arguments to ComposableLambdaSingletons here are 18, 19 and 17, each used once.
     */
    public static final ComposableLambda LAMBDA_FIVE =
            ComposableLambdaKt.composableLambdaInstance(-2106954992,
                    false, new ComposableLambdaSingletons(18));

    public static final ComposableLambda LAMBDA_SIX =
            ComposableLambdaKt.composableLambdaInstance(-629784999,
                    false, new ComposableLambdaSingletons(19));

    /**
     * ComposableLambdaFunction arguments run 4 through 13 across its ten constants, each value
     * used once.
     */
    public static final ComposableLambda LAMBDA_SEVEN =
            ComposableLambdaKt.composableLambdaInstance(1029230857,
                    false,
                    new ComposableLambdaFunction(5));

    public static final ComposableLambda LAMBDA_EIGHT =
            ComposableLambdaKt.composableLambdaInstance(-114801130
                    ,false,
                    new ComposableLambdaFunction(6));

    public static final ComposableLambda LAMBDA_NINE =
            ComposableLambdaKt.composableLambdaInstance(2106171453,
                    false,
                    new ComposableLambdaFunction(7));

    public static final ComposableLambda LAMBDA_TEN =
            ComposableLambdaKt.composableLambdaInstance(1744269962,
                    false,
                    new ComposableLambdaFunction(8));

    public static final ComposableLambda LAMBDA_ELEVEN =
            ComposableLambdaKt.composableLambdaInstance(1585252902,
                    false,
                    new ComposableLambdaFunction(9));

    public static final ComposableLambda LAMBDA_TWELVE =
            ComposableLambdaKt.composableLambdaInstance(1690271027,
                    false,
                    new ComposableLambdaFunction(10));

    public static final ComposableLambda LAMBDA_THIRTEEN =
            ComposableLambdaKt.composableLambdaInstance(-1358640687,
                    false,
                    new ComposableLambdaSingletons(17));

    /**
     * The only constant built from ModuleDefinitionDispatcher; its argument 19 also appears for
     * LAMBDA_SIX, but on a different class.
     */
    public static final ComposableLambda LAMBDA_FOURTEEN =
            ComposableLambdaKt.composableLambdaInstance(883121518,
                    false,
                    new ModuleDefinitionDispatcher(19));
}
