package app.data.impl.api.models

import app.analytics.events.OnboardingScreenText
import com.google.gson.annotations.SerializedName

/** The "magic_video" remote config entry: limits and texts of video generation. */
data class MagicVideoData(
    @SerializedName("max_video_duration")
    val maxVideoDuration: Int?,
    @SerializedName("search_debouncer_milliseconds")
    val searchDebouncerMilliseconds: Long,
    @SerializedName("show_selfie_tutorial")
    val showSelfieTutorial: Boolean,
    @SerializedName("autosave_video_limit")
    val autosaveVideoLimit: Int?,
    @SerializedName("free_daily_saves")
    val freeDailySaves: Int,
    @SerializedName("processing_speed_boost")
    val processingSpeedBoost: ProcessingSpeedBoost?,
    @SerializedName("show_product_tutorial")
    val showProductTutorial: Boolean,
    @SerializedName("free_results_count")
    val freeResultsCount: Int,
    @SerializedName("show_product_tutorial_count")
    val showProductTutorialCount: Int,
    @SerializedName("show_self_tutorial_count")
    val showSelfTutorialCount: Int,
) {
    /** The offer shown while the queue is busy; a missing text or button keeps the default. */
    data class ProcessingSpeedBoost(
        @SerializedName("text")
        val text: String?,
        @SerializedName("button")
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
