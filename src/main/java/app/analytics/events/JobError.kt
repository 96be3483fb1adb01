/*
 * Records a failed job's id, status and optional error message.
 */
package app.analytics.events

data class JobError(
  override val jobId: String,
  val status: JobStatus,
  val error: String?,
): JobEvent {
  override fun toString(): String = "Error(jobId=$jobId, status=$status, error=$error)"
}
