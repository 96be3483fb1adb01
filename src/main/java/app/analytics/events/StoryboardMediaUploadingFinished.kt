/*
 * Reports that storyboard media finished uploading. It takes the eta and job id from a job of the
 * InProgress variant only, and sends balance, price and the user flow value as strings.
 */
package app.analytics.events

import domain.StoryboardGenerationJob

data class StoryboardMediaUploadingFinished(
    val storyboardGenerationJob: StoryboardGenerationJob.InProgress,
    val balance: Int,
    val price: Int,
    val userFlow: UserFlow,
) : AnalyticsEvent(
    "storyboard_media_uploading_finished",
    mapOf(
        "eta" to storyboardGenerationJob.eta,
        "storyboard_job_id" to storyboardGenerationJob.jobId,
        "balance" to balance.toString(),
        "price" to price.toString(),
        "user_flow" to userFlow.value
    )
)
