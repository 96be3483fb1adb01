/*
 * Renders one of four composable bodies chosen by caseIndex. Cases 0 to 2 draw an ActionButton
 * wired to the stored click callback, labelled with an ActionButtonContent variant. Any other
 * index draws either a loading element or a continue label, depending on the stored config.
 * Compose calls each instance as a content lambda with the composer and a change word, so every
 * branch first checks whether it may skip, then wraps its work in optional trace events. isActive
 * is forwarded into each inner ActionButtonContent and, in cases 0 and 2, to the button itself.
 */
package app.aiprofile.viewmodel;

import app.ui.compose.ActionButtonContent;

import app.valbeza.paywall.ActionButton2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.core.za_2;

import i3.y_2;

import cyledex.ConfigLoading;
import app.ui.ConfigWrapper;

import analytics.OnboardingUi;

import theme.AppPalette;

import q4.s_2;

import t1.n2_2;

import app.sheet.k5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BodyLambda implements Function2 {
    // Selects which button content this lambda renders.
    public final int caseIndex;
    public final boolean isActive;
    /**
     * Holds a Function0 click handler for cases 0 to 2 but a ConfigWrapper for the default case.
     * Each branch casts it to the type it needs, so a value of the wrong kind fails with
     * ClassCastException.
     */
    public final Object onClick;

    public BodyLambda(Object onClick, boolean isActive, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
        this.isActive = isActive;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the change word equal 2 only when the caller reports nothing
                // changed and is not forcing a run. In that case the first argument is false and
                // shouldExecute may let the group be skipped. For example, a word of 2 passes
                // false, while 3, with the force bit set, passes true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-719889830, intValue, -1, "app.valbeza.screen.flow.v1.configuration.daily_shots.CreateDailyShotBody.<anonymous>.<anonymous> (CreateDailyShotScreenFragment.kt:314)");
                    }
                    // The last argument is a defaults mask: 122 is binary 1111010, so parameters 1
                    // and 3 to 6 take their defaults while slot 2 receives isActive. The content
                    // lambda is remembered under a fixed key, so it is reused across
                    // recompositions instead of rebuilt.
                    ActionButton2.ActionButton((Function0) onClick, null, this.isActive, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-86547631, true, new ActionButtonContent(this.isActive, 1), composer, 54), composer, 12582912, 122);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1206167162, intValue2, -1, "app.valbeza.screen.flow.v1.configuration.photo.PhotoPreviewScreen.<anonymous>.<anonymous>.<anonymous> (PhotoPreviewScreen.kt:249)");
                    }
                    // Here the mask is 126, binary 1111110, which also marks slot 2 as defaulted.
                    // The false literal in that slot is therefore replaced by the callee's
                    // default, and isActive reaches only the inner content.
                    ActionButton2.ActionButton((Function0) onClick, null, false, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1503779377, true, new ActionButtonContent(this.isActive, 2), composer2, 54), composer2, 12582912, 126);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1792108110, intValue3, -1, "app.valbeza.screen.group_photos.AiProfileFacePickerScreen.<anonymous>.<anonymous>.<anonymous> (AiProfileFacePickerScreen.kt:262)");
                    }
                    ActionButton2.ActionButton((Function0) onClick, null, this.isActive, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1699701591, true, new ActionButtonContent(this.isActive, 5), composer3, 54), composer3, 12582912, 122);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ConfigWrapper configWrapper = (ConfigWrapper) onClick;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2138768364, intValue4, -1, "app.valbeza.screen.ai_profile.group_photos.InvitedAiProfilesDialog.<anonymous>.<anonymous>.<anonymous> (CyleDexDialog.kt:235)");
                    }
                    if (configWrapper instanceof ConfigLoading) {
                        // Each branch sits in its own replace group with a distinct key. Switching
                        // between loading and loaded therefore replaces the other branch's slots
                        // instead of trying to reuse them.
                        composer4.startReplaceGroup(-208419099);
                        k5_2.a(n2_2.m(b3.t_2.a, 20), y_2.f, 2, 0L, 0, 0.0f, composer4, 438, 56);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-208175315);
                        // Text colour follows isActive: y_2.f when active, AppPalette.tertiary
                        // otherwise. The loading branch above ignores the flag.
                        OnboardingUi.styledText(za_2.b(app.valbeza.R.string.continue_text, composer4, 0), null, this.isActive ? y_2.f : AppPalette.tertiary, a.a_2.p(17), 0L, s_2.Y, null, 0, 0, 0, null, 0L, composer4, 1575936, 0, 8114);
                        composer4.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
