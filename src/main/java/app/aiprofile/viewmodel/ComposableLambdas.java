/*
 * Holds six composable lambda singletons, each built once when the class is initialised and shared
 * by every caller. The integer key passed with each gives it a stable identity in composition. The
 * small integer handed to the host or dispatcher object selects which body that instance runs. All
 * six are created with tracking turned off.
 */
package app.aiprofile.viewmodel;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ComposableLambdaHost;
import app.ui.compose.ComposableSingletonDispatcher;

public abstract class ComposableLambdas {
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(1341045851, false, new ComposableLambdaHost(5));
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(1108473040, false, new ComposableLambdaHost(3));
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(1976253448, false, new ComposableLambdaHost(4));
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1548661060, false, new ComposableSingletonDispatcher(2));
    public static final ComposableLambda listLambda = ComposableLambdaKt.composableLambdaInstance(-1926892217, false, new ComposableSingletonDispatcher(3));
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-1468073411, false, new ComposableLambdaHost(2));
}
