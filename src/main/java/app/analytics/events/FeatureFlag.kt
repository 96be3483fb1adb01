package app.analytics.events

/**
 * The app's feature flags. Each is read from the backend's experiments map under its key (the name in
 * snake case), may be overridden locally, and is off unless turned on.
 */
enum class FeatureFlag(val defaultValue: Boolean = false) {
    AiProfilePhotoValidator,
    DailyRewards,
    DashboardOptimizationExp,
    DisableOnboardingPaywall,
    EnableProcessingThroughChat,
    LocalizationDisabled,
    NewWelcomeOffer,
    RedesignBottomBar,
    RemoteSearchDisabled,
    RequireSubscriptionForSaveAndShare,
    ShowAiProfileFlowAfterOnboarding,
    ShowAiProfileReadyFullscreen,
    ShowChatInsteadOfEditStyle,
    ShowDailyShotsInsteadOfFeatureList,
    ShowZalsaNoCarousel,
    ShareSaveScreen;

    val keyName: String = name.replace(Regex("(?<=[a-z0-9])(?=[A-Z])"), "_").lowercase()
    val key: String get() = keyName
    val defaultEnabled: Boolean get() = defaultValue

    companion object {
        val all: List<FeatureFlag> get() = entries
        val allFlags: List<FeatureFlag> get() = entries
    }
}
