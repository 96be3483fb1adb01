/*
 * Re-runs the image-with-text onboarding composable with captured arguments. The constructor
 * stores the item, its callbacks, the enabled flag, a modifier and one changed-flag word. invoke
 * forwards them to OnboardingUi.onboardingImageWithText with the supplied Composer.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import analytics.OnboardingUi;

import app.analytics.events.SurveyOnboardingImageWithTextItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnboardingPageLambda implements Function2 {
    public final SurveyOnboardingImageWithTextItem item;
    public final Function2 onAnswer;
    public final Function1 textResolver;
    public final Function0 onContinue;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * This single changed-flag word becomes the last argument passed to onboardingImageWithText.
     */
    public final int changedFlags;

    public OnboardingPageLambda(
        SurveyOnboardingImageWithTextItem item,
        Function2 onAnswer,
        Function1 textResolver,
        Function0 onContinue,
        boolean enabled,
        Modifier modifier,
        int changedFlags
    ) {
        this.item = item;
        this.onAnswer = onAnswer;
        this.textResolver = textResolver;
        this.onContinue = onContinue;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The integer second argument is unboxed and ignored; the stored word alone feeds the
        // flags.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Bit 0 is ORed into the stored word before updateChangedFlags, so a stored 0 becomes 1
        // here.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OnboardingUi.onboardingImageWithText(
            this.item,
            this.onAnswer,
            this.textResolver,
            this.onContinue,
            this.enabled,
            this.modifier,
            composer,
            i2
        );
        // Returns Unit whatever the composable did.
        return Unit.INSTANCE;
    }
}
