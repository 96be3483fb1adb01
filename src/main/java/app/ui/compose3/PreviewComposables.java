/*
 * Static holder of nine composable lambda instances, each created untracked at class load around a
 * host or dispatcher object chosen by its variant number. The instances are built once and shared
 * by every reader of these fields.
 */
package app.ui.compose3;

import app.ui.compose.ComposableLambdaHost;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewComposables {
    /**
     * ComposableLambdaHost variants 18 to 23 back the first six fields in order.
     */
    public static final ComposableLambda emptyPreview = ComposableLambdaKt.composableLambdaInstance(4342527, false, new ComposableLambdaHost(18));
    public static final ComposableLambda loadingPreview = ComposableLambdaKt.composableLambdaInstance(-1000514932, false, new ComposableLambdaHost(19));
    public static final ComposableLambda errorPreview = ComposableLambdaKt.composableLambdaInstance(1360802231, false, new ComposableLambdaHost(20));
    public static final ComposableLambda listPreview = ComposableLambdaKt.composableLambdaInstance(-860746422, false, new ComposableLambdaHost(21));
    public static final ComposableLambda detailPreview = ComposableLambdaKt.composableLambdaInstance(1210700576, false, new ComposableLambdaHost(22));
    public static final ComposableLambda settingsPreview = ComposableLambdaKt.composableLambdaInstance(901191155, false, new ComposableLambdaHost(23));
    /**
     * Only this field uses ComposableLambdaDispatcher, with variant 1; the fields after it
     * continue the ComposableLambdaHost series with 24 and 25.
     */
    public static final ComposableLambda dialogPreview = ComposableLambdaKt.composableLambdaInstance(-2046582796, false, new ComposableLambdaDispatcher(1));
    public static final ComposableLambda sheetPreview = ComposableLambdaKt.composableLambdaInstance(-1397906978, false, new ComposableLambdaHost(24));
    public static final ComposableLambda cardPreview = ComposableLambdaKt.composableLambdaInstance(-177021845, false, new ComposableLambdaHost(25));
}
