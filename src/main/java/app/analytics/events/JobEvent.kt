package app.analytics.events

/**
 * A state of a storyboard generation job, keyed by its id.
 */
interface JobEvent {
    val jobId: String
}
