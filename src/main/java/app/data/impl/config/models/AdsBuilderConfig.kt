/*
 * Holds remote config for the storyboard and ads builder; Gson maps each property from its
 * SerializedName key, so inputs comes from storyboard_ads_inputs.
 */
package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

/**
 * Only storyboardRatios and adsDuration are nullable, so readers must handle them being absent.
 */
class AdsBuilderConfig(
    @SerializedName("storyboard_ads_inputs")
    val inputs: List<StoryBoardAdsBuilderInputConfig>,
    @SerializedName("storyboard_prompt_placeholder")
    val storyboardPromptPlaceholder: Map<String, String>,
    @SerializedName("storyboard_ratio")
    val storyboardRatios: List<String>?,
    @SerializedName("ads_prompt_placeholder")
    val adsPromptPlaceholder: Map<String, String>,
    @SerializedName("max_storyboard_shots")
    val maxStoryBoardShots: Int,
    @SerializedName("min_storyboard_shots")
    val minStoryBoardShots: Int,
    @SerializedName("ads_duration")
    val adsDuration: List<String>?
)
