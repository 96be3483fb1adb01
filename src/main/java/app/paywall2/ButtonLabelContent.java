/*
 * Draws the text inside an action button for two Compose screens, with the branch chosen by kind.
 * Each branch picks a string resource from isGenerate and a color from enabled, then draws the
 * text at size 17 through OnboardingUi.styledText. The branches differ only in their trace key and
 * in the color used when disabled. TwoPhotosBodyContent builds one with kind 0 and wraps it in
 * rememberComposableLambda.
 */
package app.paywall2;

import analytics.OnboardingUi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.core.za_2;

import components.AppColors;

import i3.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonLabelContent implements Function2 {
    /**
     * Kind 0 takes the first branch, and any other value takes the default branch.
     */
    public final int kind;
    /**
     * True shows the generate string, and false shows video_buy_coins.
     */
    public final boolean isGenerate;
    /**
     * Only changes the text color; the text itself depends on isGenerate alone.
     */
    public final boolean enabled;

    public ButtonLabelContent(int kind, boolean isGenerate, boolean enabled) {
        this.kind = kind;
        this.isGenerate = isGenerate;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // The body runs unless the low two bits of changed equal 2. For example, changed =
                // 2 skips, and changed = 3 runs. Bit 0 is passed as the force flag, so an odd mask
                // always runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing is bracketed only when it is active, and traceEventEnd below
                        // must pair with this start.
                        ComposerKt.traceEventStart(265093716, changed, -1, "app.valbeza.screen.flow.v1.configuration.two_photo.TwoPhotosScreenBody.<anonymous>.<anonymous>.<anonymous> (TwoPhotoPreviewScreenFragment.kt:309)");
                    }
                    String text;
                    if (isGenerate) {
                        int textRes = app.valbeza.R.string.generate;
                        text = za_2.b(textRes, composer, 0);
                    } else {
                        text = za_2.b(app.valbeza.R.string.video_buy_coins, composer, 0);
                    }

                    long color;
                    // When disabled, this branch falls back to AppColors.background instead of a
                    // variant of y_2.f.
                    if (enabled) {
                        color = y_2.f;
                    } else {
                        color = AppColors.background;
                    }

                    // The size is built from the number 17 by a.a_2.p and passed on as a long, as
                    // styledText expects.
                    long fontSize = a.a_2.p(17);

                    // Only the text, color, size and q4.s_2.Y are set; the null and zero arguments
                    // are left to the callee together with the fixed trailing mask words.
                    OnboardingUi.styledText(text, null, color, fontSize, 0L, q4.s_2.Y, null, 0, 0, 0, null, 0L, composer, 1575936, 0, 8114);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the composer keeps the label it emitted before, so nothing is
                    // redrawn.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // This is the same as case 0 except for the trace key and the disabled color, which is
            // derived from y_2.f by y_2.b with factor 0.5f.
            default:
                Composer styleComposer = (Composer) composerObject;
                int styleChanged = (Integer) changedObject;
                if (styleComposer.shouldExecute((styleChanged & 3) != 2, styleChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1100908227, styleChanged, -1, "app.valbeza.screen.text_style.TextStyleScreenBody.<anonymous>.<anonymous>.<anonymous> (TextStyleScreenFragment.kt:369)");
                    }
                    String styleText;
                    if (isGenerate) {
                        int textRes = app.valbeza.R.string.generate;
                        styleText = za_2.b(textRes, styleComposer, 0);
                    } else {
                        styleText = za_2.b(app.valbeza.R.string.video_buy_coins, styleComposer, 0);
                    }

                    long styleColor;
                    if (enabled) {
                        styleColor = y_2.f;
                    } else {
                        styleColor = y_2.b(0.5f, y_2.f);
                    }

                    OnboardingUi.styledText(styleText, null, styleColor, a.a_2.p(17), 0L, q4.s_2.Y, null, 0, 0, 0, null, 0L, styleComposer, 1575936, 0, 8114);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    styleComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
