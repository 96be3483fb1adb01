package app.analytics.events

/**
 * The paywall shown; value is sent as paywall_id.
 */
enum class PaywallId(val value: String) {
    MAIN("main"),
    SETTINGS_PAYWALL("settings_paywall"),
    MORE_COINS("more_coins"),
    SKIP_OFFER("skip_offer"),
    WELCOME_OFFER("welcome_offer"),
    WELCOME_OFFER_AFTER_WEEKLY_SUBSCRIBE("welcome_offer_after_weekly_subscribe"),
    NEW_SKIP_OFFER("new_skip_offer"),
    NEW_WELCOME_OFFER("new_welcome_offer"),
    NEW_WELCOME_OFFER_AFTER_WEEKLY_SUBSCRIBE("new_welcome_offer_after_weekly_subscribe"),
    DISCOUNT_YEARLY_65("discount_yearly_65"),
    NONE("none");
}
