package app.analytics.events

/**
 * The flow that asked for authorization; value is sent as auth_flow.
 */
enum class AuthFlow(val value: String) {
    ONBOARDING("onboarding"),
    SETTINGS("settings"),
    PROFILE("profile"),
    PAYWALL("paywall"),
    AFTER_PAYMENT("after_payment"),
    DEEP_LINK("deep_link");
}
