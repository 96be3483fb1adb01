/*
 * Holds the arguments of a composable call so the call can be run again later as a Function2 that
 * takes a Composer and a changed mask. The constructor fills the variant, nine argument slots and
 * a mask. invoke then chooses one of three targets from the variant.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import analytics.OnboardingUi;

import app.chat.components.ValbetorPanel;

import app.analytics.events.AIProfile;
import app.analytics.events.SurveyOnboardingImageWithTextItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.media.DashboardActions;

import app.paging.CommunityController;

public final class k_2 implements Function2 {

    // Selects which composable call this lambda performs.
    public final int x;

    /**
     * Receiver slot. It holds a ComposableLambdaImpl in variant 0, an AIProfile in variant 1 and a
     * SurveyOnboardingImageWithTextItem for any other variant; its type is checked only by the
     * cast inside invoke.
     */
    public final Object X;

    public final Object Y;

    public final Object Z;

    public final Object n0;

    public final Object o0;

    public final Object p0;

    public final Object q0;

    public final Object r0;

    public final Object s0;

    public final int y;

    public k_2(Object receiver, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, int changed, int variant) {
        this.x = variant;
        this.X = receiver;
        this.Y = p1;
        this.Z = p2;
        this.n0 = p3;
        this.o0 = p4;
        this.p0 = p5;
        this.q0 = p6;
        this.r0 = p7;
        this.s0 = p8;
        this.y = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.x) {
            case 0:
                ComposableLambdaImpl txt = (ComposableLambdaImpl) this.X;
                // Only this branch reads invoke's second argument, and it returns whatever
                // ComposableLambdaImpl.h returns rather than Unit.
                return ComposableLambdaImpl.h(txt, this.Y, this.Z, this.n0, this.o0, this.p0, this.q0, this.r0, this.s0, this.y, (Composer) composer, (Integer) changed);
            case 1:
                // ORing 1 into the stored mask sets its lowest bit before updateChangedFlags
                // adjusts it for the repeated call.
                ValbetorPanel.render((AIProfile) this.X, (CommunityController) this.Y, (List) this.Z, (Function1) this.n0, (Function1) this.o0, (Function2) this.p0, (Function1) this.q0, (Function1) this.r0, (Function0) this.s0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            // Every variant other than 0 and 1 lands here, so both 2 and 7 render the onboarding
            // promo code screen.
            default:
                OnboardingUi.onboardingPromocode((SurveyOnboardingImageWithTextItem) this.X, (String) this.Y, (DashboardActions) this.Z, (Function0) this.n0, (Function2) this.o0, (Function1) this.p0, (Function0) this.q0, (Function1) this.r0, (Modifier) this.s0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
        }
    }
}
