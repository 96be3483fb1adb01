package aiprofile.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ComposableLambdaHost;

public abstract class DashboardLambdasC {
    public static final ComposableLambda badgeLambda;
    public static final ComposableLambda cardLambda;
    public static final ComposableLambda chipLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda listLambda;

    static {
        // All six lambdas are built once when the class loads, and each needs its own key. The
        // mode number given to ComposableLambdaHost or ComposableLambdaDispatcher selects each body.
        headerLambda = ComposableLambdaKt.composableLambdaInstance(-449143853, false, new ComposableLambdaHost(28));
        footerLambda = ComposableLambdaKt.composableLambdaInstance(-1534954010, false, new ComposableLambdaHost(29));
        cardLambda = ComposableLambdaKt.composableLambdaInstance(369837910, false, new ComposableLambdaDispatcher(0));
        listLambda = ComposableLambdaKt.composableLambdaInstance(583329961, false, new ComposableLambdaDispatcher(1));
        chipLambda = ComposableLambdaKt.composableLambdaInstance(-1206510571, false, new ComposableLambdaDispatcher(2));
        badgeLambda = ComposableLambdaKt.composableLambdaInstance(2083599266, false, new ComposableLambdaDispatcher(3));
    }
}
