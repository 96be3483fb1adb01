/*
 * Holds singleton composable lambdas, each created once at class initialisation with its own fixed
 * key and with the tracked flag false. Call sites reuse one instance instead of allocating a
 * lambda on every composition. AIProfileProcessingContent passes titleLambda with subtitleLambda,
 * and imageLambda with progressLambda, as the last two lambda arguments of glamAsyncImage.
 */
package aiprofile.processing;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.dialog.ComposableLambdaDispatcher;
import app.report.sheet.ComposeLambdaDispatcher;

public abstract class ProcessingComposables {
    /**
     * Each body comes from a dispatcher object built with a distinct small integer.
     */
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(1517989508, false, new ComposableLambdaDispatcher(7));
    public static final ComposableLambda subtitleLambda = ComposableLambdaKt.composableLambdaInstance(282052625, false, new ComposableLambdaDispatcher(8));
    public static final ComposableLambda imageLambda = ComposableLambdaKt.composableLambdaInstance(2138038395, false, new ComposableLambdaDispatcher(9));
    public static final ComposableLambda progressLambda = ComposableLambdaKt.composableLambdaInstance(-186332472, false, new ComposableLambdaDispatcher(10));
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(1691854866, false, new ComposeLambdaDispatcher(10));
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(167265683, false, new ComposeLambdaDispatcher(11));
    public static final ComposableLambda bannerLambda = ComposableLambdaKt.composableLambdaInstance(843215048, false, new ComposeLambdaDispatcher(12));
    /**
     * These two take their bodies from DashboardItemsScreen instances rather than from the
     * dispatcher classes above.
     */
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(-1741524648, false, new DashboardItemsScreen(0));
    public static final ComposableLambda errorLambda = ComposableLambdaKt.composableLambdaInstance(-1633839794, false, new DashboardItemsScreen(1));
}
