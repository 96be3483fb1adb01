package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class StoryboardJobData(
    @SerializedName("job_id")
    val jobId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("eta")
    val eta: String?,
    @SerializedName("ref_image")
    val refImage: String?,
    @SerializedName("progress")
    val progress: Int?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("ratio")
    val ratio: String?,
    @SerializedName("storyboards")
    val storyboards: List<StoryboardShotData>?,
    @SerializedName("error")
    val error: String?
)
