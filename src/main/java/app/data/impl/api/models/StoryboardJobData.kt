package app.data.impl.api.models

import xp.b_2

data class StoryboardJobData(
    @b_2("job_id")
    val jobId: String,
    @b_2("status")
    val status: String,
    @b_2("eta")
    val eta: String?,
    @b_2("ref_image")
    val refImage: String?,
    @b_2("progress")
    val progress: Int?,
    @b_2("total")
    val total: Int?,
    @b_2("ratio")
    val ratio: String?,
    @b_2("storyboards")
    val storyboards: List<StoryboardShotData>?,
    @b_2("error")
    val error: String?
)
