/*
 * Draws the title slot of two onboarding slides as a composable lambda: a k5_2.a element while the
 * loading state is true, and otherwise the slide's title as styled text. The constructor captures
 * the item, the loading MutableState, a resolver from LocalizedText to String, and a kind. invoke
 * checks whether to run, then branches on loading. The two kind branches run the same steps and
 * differ only in their group and trace keys, so any change to the text lookup or styling must be
 * made in both.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import analytics.OnboardingUi;

import app.analytics.events.LocalizedText;
import app.analytics.events.SurveyOnboardingImageWithTextItem;

import app.ui.components.InterFonts;

import t1.n2_2;

import app.sheet.k5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnboardingTextLambda implements Function2 {
    // 0 renders the promo code slide, any other value the review slide
    public final int kind;
    public final SurveyOnboardingImageWithTextItem item;
    /**
     * Read on each run of invoke, so a change to this state makes the composer run the lambda
     * again.
     */
    public final MutableState loading;
    /**
     * Maps a LocalizedText to a String; a null result triggers the fallback title.
     */
    public final Function1 textResolver;

    public OnboardingTextLambda(
        SurveyOnboardingImageWithTextItem item,
        MutableState loading,
        Function1 textResolver,
        int kind
    ) {
        this.kind = kind;
        this.item = item;
        this.loading = loading;
        this.textResolver = textResolver;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        int kind = this.kind;
        Composer composer = (Composer) object;
        switch (kind) {
            case 0: {
                int intValue = (Integer) object1;
                // Skips only when the low two bits equal 2 and the composer allows it; for
                // example, a word of 2 may skip, while a word of 3 passes true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1434125289, intValue, -1, "app.valbeza.screen.onboard.OnboardingPromocode.<anonymous>.<anonymous>.<anonymous> (OnboardingScreen.kt:932)");
                    }
                    // Loading and loaded content sit in replace groups with different keys, so
                    // switching between them replaces the group rather than reusing its slots.
                    if ((Boolean) loading.getValue()) {
                        composer.startReplaceGroup(1986831899);
                        k5_2.a(n2_2.m(b3.t_2.a, 24), i3.y_2.f, 0.0F, 0L, 0, 0.0F, composer, 54, 60);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1987056649);
                        SurveyOnboardingImageWithTextItem item = this.item;
                        LocalizedText title = item.findLargestImage().getTitle();
                        String string;
                        // Falls back to the plain title when there is no localized one or it resolves to null
                        if (title == null || (string = (String) textResolver.invoke(title)) == null) {
                            // For example, a title that the resolver maps to null leaves string
                            // unset, so getNewTitle supplies the text.
                            string = item.findLargestImage().getNewTitle();
                        }
                        composer.startReplaceGroup(-490089664);
                        composer.endReplaceGroup();
                        androidx.compose.ui.text.font.FontWeight fontWeight = q4.s_2.Z;
                        q4.l fontFamily = InterFonts.fontFamily;
                        long fontSize = a.a_2.p(17);
                        // Only the text, the font size from a.a_2.p(17), the weight and
                        // InterFonts.fontFamily are set here; the other arguments are zeros, nulls
                        // and fixed flag masks.
                        OnboardingUi.styledText(string, null, i3.y_2.f, fontSize, 0L, fontWeight, fontFamily, 0, 0, 0, null, 0L, composer, 1576320, 0, 7986);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, the composer keeps the previous output for this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Runs the same steps as kind 0 with its own group and trace keys; any non-zero kind
            // lands here.
            default: {
                int intValue = (Integer) object1;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2014649150, intValue, -1, "app.valbeza.screen.onboard.OnboardingReviewSlide.<anonymous>.<anonymous>.<anonymous> (OnboardingScreen.kt:1057)");
                    }
                    if ((Boolean) loading.getValue()) {
                        composer.startReplaceGroup(539873958);
                        k5_2.a(n2_2.m(b3.t_2.a, 24), i3.y_2.f, 0.0F, 0L, 0, 0.0F, composer, 54, 60);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(540098708);
                        SurveyOnboardingImageWithTextItem item = this.item;
                        LocalizedText title = item.findLargestImage().getTitle();
                        String string2;
                        // Same fallback as in kind 0: a null title, or a null resolved string,
                        // falls back to getNewTitle.
                        if (title == null || (string2 = (String) textResolver.invoke(title)) == null) {
                            string2 = item.findLargestImage().getNewTitle();
                        }
                        composer.startReplaceGroup(-952407723);
                        composer.endReplaceGroup();
                        androidx.compose.ui.text.font.FontWeight fontWeight = q4.s_2.Z;
                        q4.l fontFamily = InterFonts.fontFamily;
                        long fontSize = a.a_2.p(17);
                        OnboardingUi.styledText(string2, null, i3.y_2.f, fontSize, 0L, fontWeight, fontFamily, 0, 0, 0, null, 0L, composer, 1576320, 0, 7986);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
