/*
 * Creates six ComposableLambda instances once, when the class is first initialised, and shares
 * them through static fields. Every caller reuses the same objects rather than allocating a lambda
 * on each composition. Each one is built from a fixed group key, tracked set to false and a block
 * object selected by a constructor number.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.processing.ComposableLambdaSingletons;
import app.compose.lambda.LambdaSingleton;
import aiprofile.dialog.ComposableLambdaDispatcher;

public abstract class ComposableSingletons {

    /**
     * Keys must stay unchanged and distinct, because Compose uses them to identify each lambda's
     * group across recompositions.
     */
    public static final ComposableLambda firstLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -789425747, false, new ComposableLambdaSingletons(12));
    public static final ComposableLambda secondLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    1362284854, false, new LambdaSingleton(18));
    public static final ComposableLambda thirdLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -1076123981, false, new ComposableLambdaSingletons(13));
    public static final ComposableLambda fourthLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -394884186, false, new LambdaSingleton(19));
    public static final ComposableLambda fifthLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -1921115117, false, new ComposableLambdaDispatcher(18));
    public static final ComposableLambda sixthLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -691308512, false, new ComposableLambdaDispatcher(19));
}
