/*
 * Bundles six calls that each take a single string into one Function2 over a Composer and an int,
 * selected by a kind value. Kinds 0 and 4 render the string's length against the int field, for
 * example "hello" with 30 gives "5/30"; the other kinds pass the string to a composable and use
 * the int field as its changed flags.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import analytics.OnboardingUi;

import app.chat.components.SelfieTutorialKt;
import app.chat.components.SettingsPaywallKt;
import app.chat.components.UserMessages;

import app.debug.ViewportHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t1.n2_2;

public final class TextFieldLambda implements Function2 {

    public final String text;

    /**
     * This is the count's denominator in kinds 0 and 4, but the callee's changed flags in every
     * other kind.
     */
    public final int limit;
    public final int kind;

    /**
     * The third argument picks the branch; any value other than 0 to 4 goes to SectionTitle.
     */
    public TextFieldLambda(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.limit = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Skips the body when the low two bits equal 2 and the composer reports that
                // skipping is allowed; bit 0 is passed along as the force flag.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The trace start and end calls are paired and run only while a trace is being
                    // recorded.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-804505773, changed, -1, "app.valbeza.screen.profile.EditField.<anonymous> (EditProfileProfileScreenFragment.kt:217)");
                    }
                    OnboardingUi.appText(this.text.length() + "/" + this.limit, (Modifier) null, i3.y_2.f, a.a_2.p(12), 0L, q4.s_2.Y, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                // Bit 0 forces AdvantageCard to execute; the incoming int is ignored.
                SettingsPaywallKt.AdvantageCard(this.text, composer2, RecomposeScopeImplKt.updateChangedFlags(this.limit | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                SelfieTutorialKt.checkItem(this.text, composer3, RecomposeScopeImplKt.updateChangedFlags(this.limit | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                UserMessages.UserGenerationModesMessage(this.text, composer4, RecomposeScopeImplKt.updateChangedFlags(this.limit | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // Same skip rule as kind 0: with a changed value of 2 and skipping allowed,
                // nothing is drawn.
                if (!composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-256609019, intValue, -1, "app.valbeza.screen.text_style.TextStyleScreenBody.<anonymous>.<anonymous>.<anonymous> (TextStyleScreenFragment.kt:314)");
                    }
                    Modifier modifierFillMaxWidth = n2_2.d(t1.r1_2.y(b3.t_2.a, 0.0F, 0.0F, 0.0F, 8.0F, 7), 1.0F);
                    long jWithAlpha = i3.y_2.b(0.5F, i3.y_2.f);
                    // Like kind 0, this shows length/limit, but with a modifier and different
                    // style arguments, so the two counters render differently.
                    OnboardingUi.appText(this.text.length() + "/" + this.limit, modifierFillMaxWidth, jWithAlpha, a.a_2.p(14), 0L, q4.s_2.X, null, 0, 6, 0, null, 0L, composer5, 1576368, 0, 7600);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                ViewportHost.SectionTitle(this.text, composer6, RecomposeScopeImplKt.updateChangedFlags(this.limit | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 3, so this instance always calls UserGenerationModesMessage.
     */
    public TextFieldLambda(String str, int i) {
        this.kind = 3;
        this.text = str;
        this.limit = i;
    }
}
