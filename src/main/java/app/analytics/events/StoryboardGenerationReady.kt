/*
 * Analytics event "storyboard_generation_ready" that takes its parameters from the Ready job: the
 * number of storyboards as a decimal string, ratio, jobId and the user flow's value.
 */
package app.analytics.events

data class StoryboardGenerationReady(
    val storyboardGenerationJob: Ready,
    val userFlow: UserFlow
) : AnalyticsEvent(
    name = "storyboard_generation_ready",
    params = mapOf(
        "storyboards_count" to storyboardGenerationJob.storyboards.size.toString(),
        "ratio" to storyboardGenerationJob.ratio,
        "storyboard_job_id" to storyboardGenerationJob.jobId,
        "user_flow" to userFlow.value
    ),
) {
    override fun toString(): String {
        return "StoryboardGenerationReady(storyboardGenerationJob=$storyboardGenerationJob, userFlow=$userFlow)"
    }
}
