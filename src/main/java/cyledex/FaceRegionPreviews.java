package cyledex;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ui.inputtype.LambdaFactory;

/**
 * Composable lambdas built once at class load. The keys must stay fixed so the runtime can match
 * these groups across recompositions.
 */
public abstract class FaceRegionPreviews {
    public static final ComposableLambda INSTANCE = ComposableLambdaKt.composableLambdaInstance(-286547001, false,
            new LambdaFactory(5));
    public static final ComposableLambda contentPreview = ComposableLambdaKt.composableLambdaInstance(1083411407, false,
            new LambdaFactory(6));
}
