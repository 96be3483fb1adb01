/*
 * Three more composable lambdas built at class load, each with a fixed key and tracking off. Two
 * use the imported aiprofile.dialog dispatcher.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.dialog.ComposableLambdaDispatcher;

public abstract class ComposableSingletonsB {

    /**
     * The fully qualified name selects the app.ui.compose3 dispatcher, not the imported one with
     * the same simple name.
     */
    public static final ComposableLambda lambdaMinus811379256 = ComposableLambdaKt.composableLambdaInstance(-811379256, false, new app.ui.compose3.ComposableLambdaDispatcher(25));

    /**
     * Numbers 4 and 5 pick different aiprofile.dialog dispatcher bodies under separate keys.
     */
    public static final ComposableLambda lambda2048442706 = ComposableLambdaKt.composableLambdaInstance(2048442706, false, new aiprofile.dialog.ComposableLambdaDispatcher(4));

    public static final ComposableLambda lambda348093343 = ComposableLambdaKt.composableLambdaInstance(348093343, false, new aiprofile.dialog.ComposableLambdaDispatcher(5));
}
