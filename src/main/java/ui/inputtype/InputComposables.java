/*
 * Holds three shared composable lambdas, created once at class initialization with tracking off:
 * two delegate to dispatcher cases 28 and 29, and the third to LambdaFactory case 0.
 */
package ui.inputtype;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.report.sheet.ComposeLambdaDispatcher;

public abstract class InputComposables {
    public static final ComposableLambda inputLambda = ComposableLambdaKt.composableLambdaInstance(-1464511031, false,
            new ComposeLambdaDispatcher(28));
    public static final ComposableLambda inputSecondaryLambda = ComposableLambdaKt.composableLambdaInstance(-1614643568, false,
            new ComposeLambdaDispatcher(29));
    public static final ComposableLambda inputDefaultLambda = ComposableLambdaKt.composableLambdaInstance(-31554482, false,
            new LambdaFactory(0));
}
