package domain

import app.analytics.events.JobStatus
import app.analytics.events.StoryboardShot

/** A storyboard generation job as the server reports it: running, done with its shots, or failed. */
sealed interface StoryboardGenerationJob {
    val jobId: String
    val status: JobStatus

    data class InProgress(
        override val jobId: String,
        override val status: JobStatus,
        val eta: String,
        val refImage: String?,
        val progress: Int?,
        val total: Int?,
    ) : StoryboardGenerationJob

    data class Ready(
        override val jobId: String,
        override val status: JobStatus,
        val storyboards: List<StoryboardShot>,
        val ratio: String,
    ) : StoryboardGenerationJob

    data class JobError(
        override val jobId: String,
        override val status: JobStatus,
        val error: String?,
    ) : StoryboardGenerationJob
}
