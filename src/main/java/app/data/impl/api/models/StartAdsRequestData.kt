/*
 * Gson request body carrying a storyboard job id, a list of AdsShotData, a prompt and a string
 * duration.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class StartAdsRequestData(
    @SerializedName("storyboard_job_id")
    val storyboardJobId: String,
    @SerializedName("storyboards")
    val storyboards: List<AdsShotData>,
    @SerializedName("prompt")
    val prompt: String,
    @SerializedName("duration")
    val duration: String
)
