package cyledex;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.dialog.ComposableLambdaDispatcher;

/**
 * Composable lambdas created once when the class loads. Each int key identifies its group to the
 * runtime, so the keys must stay stable and distinct.
 */
public abstract class FaceRegionLambdas {
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1040523938, false,
            new ComposableLambdaDispatcher(16));
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-693002645, false,
            new ComposableLambdaDispatcher(15));
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-1771753493, false,
            new ComposableLambdaDispatcher(17));
}
