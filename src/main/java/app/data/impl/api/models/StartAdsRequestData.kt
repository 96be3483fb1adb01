package app.data.impl.api.models

import xp.b_2

/**
 * duration is carried as a String, not a number.
 */
data class StartAdsRequestData(
    @b_2("storyboard_job_id")
    val storyboardJobId: String,
    @b_2("storyboards")
    val storyboards: List<AdsShotData>,
    @b_2("prompt")
    val prompt: String,
    @b_2("duration")
    val duration: String
)
