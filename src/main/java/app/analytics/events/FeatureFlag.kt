package app.analytics.events

/**
 * The remote experiments the app reads. key is the flag's name in the backend's experiment map and
 * in debug overrides; a flag that the backend leaves out reads defaultValue.
 */
enum class FeatureFlag(val key: String, val defaultValue: Boolean = false) {
    AiProfilePhotoValidator("ai_profile_photo_validator"),
    DailyRewards("daily_rewards"),
    DashboardOptimizationExp("dashboard_optimization_exp"),
    DisableOnboardingPaywall("disable_onboarding_paywall"),
    EnableProcessingThroughChat("enable_processing_through_chat"),
    LocalizationDisabled("localization_disabled"),
    NewWelcomeOffer("new_welcome_offer"),
    RedesignBottomBar("redesign_bottom_bar"),
    RemoteSearchDisabled("remote_search_disabled"),
    RequireSubscriptionForSaveAndShare("require_subscription_for_save_and_share"),
    ShowAiProfileFlowAfterOnboarding("show_ai_profile_flow_after_onboarding"),
    ShowAiProfileReadyFullscreen("show_ai_profile_ready_fullscreen"),
    ShowChatInsteadOfEditStyle("show_chat_instead_of_edit_style"),
    ShowDailyShotsInsteadOfFeatureList("show_daily_shots_instead_of_feature_list"),
    ShowZalsaNoCarousel("show_zalsa_no_carousel");

    val keyName: String get() = key

    companion object {
        val all: List<FeatureFlag> get() = entries
        val allFlags: List<FeatureFlag> get() = entries
    }
}
