package app.data.impl.config.models

import serialization.SerializedKey

/**
 * storyboardRatios and adsDuration are nullable, unlike the other fields, so callers need a
 * fallback when either is null.
 */
class AdsBuilderConfig(
    @SerializedKey("storyboard_ads_inputs")
    val inputs: List<StoryBoardAdsBuilderInputConfig>,
    @SerializedKey("storyboard_prompt_placeholder")
    val storyboardPromptPlaceholder: Map<String, String>,
    @SerializedKey("storyboard_ratio")
    val storyboardRatios: List<String>?,
    @SerializedKey("ads_prompt_placeholder")
    val adsPromptPlaceholder: Map<String, String>,
    @SerializedKey("max_storyboard_shots")
    val maxStoryBoardShots: Int,
    @SerializedKey("min_storyboard_shots")
    val minStoryBoardShots: Int,
    @SerializedKey("ads_duration")
    val adsDuration: List<String>?
)
