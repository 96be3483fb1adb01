/*
 * Finished job result, labeled by job id, with possibly null storyboard shots and a ratio.
 */
package app.analytics.events

import java.util.ArrayList

data class Ready(
    val jobId: String,
    val status: JobStatus,
    val storyboards: ArrayList<StoryboardShot?>,
    val ratio: String
) : Labeled {
    override fun getLabel() = jobId
}
