/*
 * Analytics event "storyboard_generation_error". A null error is sent as the string "null", and
 * "failed" is always "false".
 */
package app.analytics.events

data class StoryboardGenerationError(
    val jobId: String,
    val error: String?,
) : AnalyticsEvent(
    name = "storyboard_generation_error",
    params = mapOf(
        "storyboard_job_id" to jobId,
        "error" to error.toString(),
        "failed" to false.toString()
    )
) {
    // The always-false isFailedGeneration flag still takes part in the hash.
    override fun hashCode(): Int {
        // Example: jobId "a" (hash 97) with a null error gives 97*31 = 3007, then 3007*31 + 1237
        // (the hash of false) = 94454.
        var result = jobId.hashCode()
        result = result * 31 + (error?.hashCode() ?: 0)
        return result * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "StoryBoardGenerationError(jobId=$jobId, error=$error, isFailedGeneration=false)"
    }
}
