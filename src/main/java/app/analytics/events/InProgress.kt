/*
 * Snapshot of a running job, labeled by its job id, with optional progress counts.
 */
package app.analytics.events

data class InProgress(
    val jobId: String,
    val status: JobStatus,
    val eta: String,
    val refImage: String?,
    val progress: Int?,
    val total: Int?
) : Labeled {
    override fun getLabel() = jobId
}
