package app.data.impl.api.models

import app.analytics.events.OnboardingScreenText
import xp.b_2

/** The "magic_video" remote config entry: limits and texts of video generation. */
data class MagicVideoData(
    @b_2("max_video_duration")
    val maxVideoDuration: Int?,
    @b_2("search_debouncer_milliseconds")
    val searchDebouncerMilliseconds: Long,
    @b_2("show_selfie_tutorial")
    val showSelfieTutorial: Boolean,
    @b_2("autosave_video_limit")
    val autosaveVideoLimit: Int?,
    @b_2("free_daily_saves")
    val freeDailySaves: Int,
    @b_2("processing_speed_boost")
    val processingSpeedBoost: ProcessingSpeedBoost?,
    @b_2("show_product_tutorial")
    val showProductTutorial: Boolean,
    @b_2("free_results_count")
    val freeResultsCount: Int,
    @b_2("show_product_tutorial_count")
    val showProductTutorialCount: Int,
    @b_2("show_self_tutorial_count")
    val showSelfTutorialCount: Int,
) {
    /** The offer shown while the queue is busy; a missing text or button keeps the default. */
    data class ProcessingSpeedBoost(
        @b_2("text")
        val text: String?,
        @b_2("button")
        val button: String?,
    ) {
        companion object {
            fun mapToDomain(boost: ProcessingSpeedBoost?) = OnboardingScreenText(
                boost?.text ?: "The queue is busy. Upgrade and get your result in just 2 minutes",
                boost?.button ?: "Speed up",
            )
        }
    }
}
