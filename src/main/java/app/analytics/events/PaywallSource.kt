package app.analytics.events

/**
 * Where a paywall was opened from; value is sent as the source param.
 */
enum class PaywallSource(val value: String) {
    SETTINGS_PAYWALL("settings_paywall"),
    VIDEO_SAVE("video_save"),
    PRO_FEATURE("pro_feature"),
    MAGIC("magic"),
    FREE_LIMIT("free_limit");
}
