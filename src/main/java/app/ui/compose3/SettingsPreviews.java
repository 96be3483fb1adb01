/*
 * Static holder of nine untracked composable lambda instances, each built once at class load. Five
 * wrap ComposableLambdaHolder variants 17 to 21 and four wrap ComposableLambdaDispatcher variants
 * 4 to 7, interleaved in field order.
 */
package app.ui.compose3;

import app.ui.compose2.ComposableLambdaHolder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsPreviews {
    public static final ComposableLambda bannerPreview = ComposableLambdaKt.composableLambdaInstance(716019309, false, new ComposableLambdaHolder(17));
    /**
     * The sibling holder classes use dispatcher variants 0 to 3, so the dispatcher fields here
     * continue that series from 4.
     */
    public static final ComposableLambda tabPreview = ComposableLambdaKt.composableLambdaInstance(1994606847, false, new ComposableLambdaDispatcher(4));
    public static final ComposableLambda menuPreview = ComposableLambdaKt.composableLambdaInstance(-777919087, false, new ComposableLambdaHolder(18));
    public static final ComposableLambda toastPreview = ComposableLambdaKt.composableLambdaInstance(-1015505656, false, new ComposableLambdaHolder(19));
    public static final ComposableLambda switchPreview = ComposableLambdaKt.composableLambdaInstance(-1210998141, false, new ComposableLambdaDispatcher(5));
    public static final ComposableLambda chipPreview = ComposableLambdaKt.composableLambdaInstance(441830599, false, new ComposableLambdaDispatcher(6));
    public static final ComposableLambda avatarPreview = ComposableLambdaKt.composableLambdaInstance(1145847796, false, new ComposableLambdaHolder(20));
    public static final ComposableLambda rowPreview = ComposableLambdaKt.composableLambdaInstance(-970323910, false, new ComposableLambdaHolder(21));
    public static final ComposableLambda pagerPreview = ComposableLambdaKt.composableLambdaInstance(-915884376, false, new ComposableLambdaDispatcher(7));
}
