/*
 * Builds six ComposableLambda constants once, when the class is initialized, so every composition
 * that refers to them gets the same instances and never a new lambda per pass. Each one pairs an
 * integer key with an untracked flag and a block object from another package.
 * CreateValbetorContent uses four of them, as button content and as image slots.
 */
package app.zalsano;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.dialog.ComposableLambdaDispatcher;

import aiprofile.processing.ComposableLambdaSingletons;

import ui.inputtype.LambdaFactory;

/**
 * Composable lambda singletons for this package.
 */
public abstract class ComposableSingletons {

    /**
     * The integer is the lambda's key for the composer, false marks it untracked, and the
     * factory's constructor argument is passed through as given.
     */
    public static final ComposableLambda lambdaEmptyState =
            ComposableLambdaKt.composableLambdaInstance(
                    -211319469,
                    false,
                    new LambdaFactory(2));

    /**
     * Passed to asyncImage in CreateValbetorContent, ahead of lambdaSubtitle.
     */
    public static final ComposableLambda lambdaHeaderText =
            ComposableLambdaKt.composableLambdaInstance(
                    1993419412,
                    false,
                    new ComposableLambdaDispatcher(11));

    public static final ComposableLambda lambdaSubtitle =
            ComposableLambdaKt.composableLambdaInstance(
                    514305639,
                    false,
                    new ComposableLambdaDispatcher(12));

    public static final ComposableLambda lambdaSaveButton =
            ComposableLambdaKt.composableLambdaInstance(
                    -509395524,
                    false,
                    new LambdaFactory(3)
            );

    public static final ComposableLambda lambdaLoadingState =
            ComposableLambdaKt.composableLambdaInstance(
                    478619657,
                    false,
                    new ComposableLambdaSingletons(7)
            );

    public static final ComposableLambda lambdaErrorDialog =
            ComposableLambdaKt.composableLambdaInstance(
                    1706068356,
                    false,
                    new ComposableLambdaSingletons(8)
            );
}
