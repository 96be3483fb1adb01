/*
 * Declares four shared composable lambdas as static fields, built when the class loads. The item
 * card wraps a ComposableLambdaHolder, while the sheet, button and dialog wrap
 * ComposableLambdaDispatcher bodies. Each has its own fixed key and tracked set to false.
 */
package app.ui.magicitem;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose2.ComposableLambdaHolder;
import app.ui.compose3.ComposableLambdaDispatcher;

public abstract class MagicItemComposables {
    public static final ComposableLambda ItemCardLambda = ComposableLambdaKt.composableLambdaInstance(-886595919, false, new ComposableLambdaHolder(22));
    public static final ComposableLambda SheetLambda = ComposableLambdaKt.composableLambdaInstance(-2146980685, false, new ComposableLambdaDispatcher(10));
    public static final ComposableLambda ButtonLambda = ComposableLambdaKt.composableLambdaInstance(-665865104, false, new ComposableLambdaDispatcher(11));
    public static final ComposableLambda DialogLambda = ComposableLambdaKt.composableLambdaInstance(-1174493104, false, new ComposableLambdaDispatcher(12));
}
