/*
 * Turns a storyboard job reply into a StoryboardGenerationJob variant picked by matching the
 * status string against JobStatus values.
 */
@file:JvmName("StoryboardJobDataKt")

package app.data.impl.api.models

import app.analytics.events.JobStatus
import domain.StoryboardGenerationJob
import app.analytics.events.StoryboardShot

fun StoryboardJobData.toDomain(): StoryboardGenerationJob {
    // Unknown status values are treated as in progress
    val jobStatus = JobStatus.entries.find { it.value == this.status } ?: JobStatus.IN_PROGRESS
    // An exhaustive when with no else, so a new JobStatus entry needs its own branch.
    return when (jobStatus) {
        // A null eta throws IllegalArgumentException; refImage, progress and total may stay null.
        JobStatus.IN_PROGRESS -> StoryboardGenerationJob.InProgress(
            jobId = this.jobId,
            status = jobStatus,
            eta = this.eta
                ?: throw IllegalArgumentException("StoryboardGenerationJob: in progress: Eta is null"),
            refImage = this.refImage,
            progress = this.progress,
            total = this.total
        )

        // Null storyboards or ratio throw; each shot is rebuilt from its id, imageUrl and prompt.
        JobStatus.READY -> StoryboardGenerationJob.Ready(
            jobId = this.jobId,
            status = jobStatus,
            storyboards = this.storyboards?.map { StoryboardShot(it.id, it.imageUrl, it.prompt) }
                ?: throw IllegalArgumentException("StoryboardGenerationJob: ready:storyboards is null"),
            ratio = this.ratio
                ?: throw IllegalArgumentException("StoryboardGenerationJob: ready: ration is null")
        )

        // The error text is passed through even when null.
        JobStatus.ERROR -> StoryboardGenerationJob.JobError(
            jobId = this.jobId,
            status = jobStatus,
            error = this.error
        )
    }
}
