package app.face.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.data.flow.ComposableSingletonLambda;

/**
 * Static singletons, created once at class load and shared by all callers.
 */
public abstract class ComposableLambdas {
    /**
     * Each key must stay unique and unchanged so Compose can match these lambdas across
     * recompositions; false means the lambda is untracked.
     */
    public static final ComposableLambda faceMeshLambda = ComposableLambdaKt.composableLambdaInstance(
            -1325998896, false, new ComposableSingletonLambda(9));
    public static final ComposableLambda faceDetectorLambda = ComposableLambdaKt.composableLambdaInstance(
            -1185448761, false, new ComposableSingletonLambda(10));
    public static final ComposableLambda cameraPreviewLambda = ComposableLambdaKt.composableLambdaInstance(
            1158347547, false, new ComposableSingletonLambda(11));

    public static final ComposableLambda resultOverlayLambda = ComposableLambdaKt.composableLambdaInstance(
            -1538384572, false, new ComposableSingletonLambda(12));

    // Added by helper paywall: the dashboard images row's leading and trailing items (app.layout.DispatchLambda case 15).
    public static final ComposableLambda leadingItem = ComposableLambdaKt.composableLambdaInstance(
            1434826917, false, new RowEdgeSpacer());
    public static final ComposableLambda trailingItem = ComposableLambdaKt.composableLambdaInstance(
            -1071373148, false, new RowEdgeSpacer());
}
