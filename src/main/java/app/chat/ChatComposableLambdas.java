/*
 * Holds seven composable lambdas created once, when the class is initialized, so every caller
 * shares the same instances instead of allocating new ones on each composition.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambda.LambdaSingleton;

import aiprofile.dialog.ComposableLambdaDispatcher;

/** Cached composable lambda singletons. */
public abstract class ChatComposableLambdas {
    /**
     * Each instance is built with a fixed key and false as the tracking flag. It wraps either a
     * LambdaSingleton or a ComposableLambdaDispatcher, whose integer argument sets it apart from
     * siblings of the same class.
     */
    public static final ComposableLambda lambdaChatPrimary =
            ComposableLambdaKt.composableLambdaInstance(1794854269, false,
                    new LambdaSingleton(26));

    public static final ComposableLambda lambdaChatSecondary =
            ComposableLambdaKt.composableLambdaInstance(-74621106, false,
                    new ComposableLambdaDispatcher(25));

    public static final ComposableLambda lambdaChatTertiary =
            ComposableLambdaKt.composableLambdaInstance(-645897061, false,
                    new ComposableLambdaDispatcher(26));

    public static final ComposableLambda lambdaChatQuaternary =
            ComposableLambdaKt.composableLambdaInstance(1287123076, false,
                    new ComposableLambdaDispatcher(27));

    public static final ComposableLambda lambdaChatQuinary =
            ComposableLambdaKt.composableLambdaInstance(1500615127, false,
                    new ComposableLambdaDispatcher(28));

    /**
     * The LambdaSingleton arguments continue from the first field with 27 and 28, while the
     * dispatcher fields take 25 through 28.
     */
    public static final ComposableLambda lambdaChatSenary =
            ComposableLambdaKt.composableLambdaInstance(-1633202157, false,
                    new LambdaSingleton(27));

    public static final ComposableLambda lambdaChatSeptenary =
            ComposableLambdaKt.composableLambdaInstance(-667557558, false,
                    new LambdaSingleton(28));
}
