/*
 * Holds five composable lambdas, each built once as a static field that pairs a fixed key with a
 * function object. FirstFeatureLambda and SecondFeatureLambda wrap FeatureListSlotLambda with
 * indices 0 and 1, and their keys match the trace keys used in those branches. The other three
 * wrap ComposableLambdaFunction or DefinitionDispatcher instances.
 */
package app.featurelist.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.composables.ComposableLambdaFunction;

import di.DefinitionDispatcher;

public abstract class FeatureListComposables {
    public static final ComposableLambda PrimaryLambda = ComposableLambdaKt.composableLambdaInstance(1413065371, false, new ComposableLambdaFunction(28));
    public static final ComposableLambda SecondaryLambda = ComposableLambdaKt.composableLambdaInstance(179091240, false, new ComposableLambdaFunction(29));
    public static final ComposableLambda FirstFeatureLambda = ComposableLambdaKt.composableLambdaInstance(-187906861, false, new FeatureListSlotLambda(0));
    public static final ComposableLambda SecondFeatureLambda = ComposableLambdaKt.composableLambdaInstance(-626073056, false, new FeatureListSlotLambda(1));
    public static final ComposableLambda DefaultImageLambda = ComposableLambdaKt.composableLambdaInstance(-878734082, false, new DefinitionDispatcher(14));
}
