/*
 * Event for an onboarding screen visit, sent as "visited_onboarding_screen" with a "screen_idx"
 * parameter; equals and hashCode compare stepIndex only.
 */
package app.analytics.events;

import app.ui.compose.CommonHelpers;
import app.ui.holder.Utils;

public final class OnboardingStepVisitedEvent extends AnalyticsEvent {
    public final int stepIndex;
    public OnboardingStepVisitedEvent(int stepIndex) {
        // The parameter holds String.valueOf(stepIndex), so step 0 is sent as "0", while the int
        // field keeps the same number for equality.
        super("visited_onboarding_screen", Utils.singletonMapOf("screen_idx", String.valueOf(stepIndex)));
        this.stepIndex = stepIndex;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnboardingStepVisitedEvent)) return false;
        OnboardingStepVisitedEvent that = (OnboardingStepVisitedEvent) other;
        return stepIndex == that.stepIndex;
    }
    @Override
    public int hashCode() {
        return Integer.hashCode(stepIndex);
    }
    @Override
    public String toString() {
        return CommonHelpers.appendIntChar(new StringBuilder("OnboardingStepVisited(stepIndex="), stepIndex, ')');
    }
}
