/*
 * Parameterless event named "onboarding_paywall_shown"; its one shared instance prints as
 * "OnboardingPaywallShown".
 */
package app.analytics.events;

public final class OnboardingPaywallShownEvent extends AnalyticsEvent {
    public static final OnboardingPaywallShownEvent instance = new OnboardingPaywallShownEvent("onboarding_paywall_shown");
    public OnboardingPaywallShownEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnboardingPaywallShownEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 773893534;
    }
    @Override
    public String toString() {
        return "OnboardingPaywallShown";
    }
}
