/*
 * Draws the action button for TwoPhotosScreenBody: ActionButton receives onClick and enabled, and
 * its label is a remembered ButtonLabelContent of kind 0. The loading value is passed as
 * ButtonLabelContent's isGenerate, so loading true shows the generate string and false shows
 * video_buy_coins.
 */
package app.paywall2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import paywall.ButtonComposable;

public final class TwoPhotosBodyContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean loading;

    public TwoPhotosBodyContent(Function0 onClick, boolean enabled, boolean loading) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.loading = loading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Skips unless the mask's low two bits differ from 2 or the force bit is set.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(615578347, changed, -1, "app.valbeza.screen.flow.v1.configuration.two_photo.TwoPhotosScreenBody.<anonymous>.<anonymous> (TwoPhotoPreviewScreenFragment.kt:305)");
            }
            int buttonFlags = 12582912;
            boolean isEnabled = enabled;
            // Key 265093716 matches the trace key in ButtonLabelContent case 0. Remembering the
            // lambda keeps one instance across recompositions, and the arguments map as (kind 0,
            // isGenerate = loading, enabled).
            ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(265093716, true, new ButtonLabelContent(0, loading, enabled), composer, 54);
            // enabled drives both the button and the label color. Mask 122 leaves the null
            // arguments to ActionButton's defaults, and 12582912 is a fixed first mask.
            ButtonComposable.ActionButton(onClick, null, isEnabled, null, null, null, null, lambda, composer, buttonFlags, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
