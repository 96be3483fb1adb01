/*
 * Holds fifteen shared ComposableLambda instances, created in field order during class
 * initialisation and reused by all callers. Each pairs a fixed group key and tracked set to false
 * with a block object from LambdaSingleton, ComposableLambdaSingletons, ComposableLambdaDispatcher
 * or AssistantButtonIcon. The block object is selected by the number passed to its constructor.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.processing.ComposableLambdaSingletons;
import app.compose.lambda.LambdaSingleton;
import aiprofile.dialog.ComposableLambdaDispatcher;

public abstract class ComposableSingletonsB {

    /**
     * Every key here differs from every other key in this class and in ComposableSingletons.
     * Changing one or reusing it can make Compose match the wrong group.
     */
    public static final ComposableLambda lambdaA =
            ComposableLambdaKt.composableLambdaInstance(
                    -1666853026, false, new LambdaSingleton(20));
    public static final ComposableLambda lambdaB =
            ComposableLambdaKt.composableLambdaInstance(
                    -127635321, false, new LambdaSingleton(23));
    public static final ComposableLambda lambdaC =
            ComposableLambdaKt.composableLambdaInstance(
                    -1296802772, false, new LambdaSingleton(24));
    public static final ComposableLambda lambdaD =
            ComposableLambdaKt.composableLambdaInstance(
                    -1821020271, false, new LambdaSingleton(25));
    public static final ComposableLambda lambdaE =
            ComposableLambdaKt.composableLambdaInstance(
                    -1158059663, false, new ComposableLambdaSingletons(15));
    /**
     * Constructor numbers do not follow the field letters: lambdaF gets 23, lambdaG 24 and lambdaH
     * 20. Match blocks by number, not by name.
     */
    public static final ComposableLambda lambdaF =
            ComposableLambdaKt.composableLambdaInstance(
                    336001654, false, new ComposableLambdaDispatcher(23));
    public static final ComposableLambda lambdaG =
            ComposableLambdaKt.composableLambdaInstance(
                    -1818059616, false, new ComposableLambdaDispatcher(24));
    public static final ComposableLambda lambdaH =
            ComposableLambdaKt.composableLambdaInstance(
                    -584300493, false, new ComposableLambdaDispatcher(20));
    public static final ComposableLambda lambdaI =
            ComposableLambdaKt.composableLambdaInstance(
                    1501596303, false, new ComposableLambdaSingletons(14));
    public static final ComposableLambda lambdaJ =
            ComposableLambdaKt.composableLambdaInstance(
                    -1383814370, false, new ComposableLambdaDispatcher(21));
    public static final ComposableLambda lambdaK =
            ComposableLambdaKt.composableLambdaInstance(
                    939471915, false, new ComposableLambdaDispatcher(22));
    /**
     * lambdaL and lambdaM take LambdaSingleton 21 and 22, which fill the gap between lambdaA's 20
     * and lambdaB's 23.
     */
    public static final ComposableLambda lambdaL =
            ComposableLambdaKt.composableLambdaInstance(
                    -1908796041, false, new LambdaSingleton(21));
    public static final ComposableLambda lambdaM =
            ComposableLambdaKt.composableLambdaInstance(
                    -210848146, false, new LambdaSingleton(22));
    /** The icons of the payment-required and pending assistant messages' buttons (app.ai.profile.ScreenContentLambda2 kinds 6, 7). */
    public static final ComposableLambda paymentRequiredButtonContent =
            ComposableLambdaKt.composableLambdaInstance(-1_131_846_014, false, new app.ui.AssistantButtonIcon(0));
    /**
     * Uses the same block class as the field above, with 1 in place of 0; its key is one below
     * that field's key.
     */
    public static final ComposableLambda pendingButtonContent =
            ComposableLambdaKt.composableLambdaInstance(-1_131_846_015, false, new app.ui.AssistantButtonIcon(1));
}
