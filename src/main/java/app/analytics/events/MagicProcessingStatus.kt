package app.analytics.events

/** Where a generated magic stands. */
enum class MagicProcessingStatus {
    PENDING,
    PROCESSING,
    IN_PROGRESS,
    POSTPONED,
    DONE,
    COMPLETED,
    FAILED,
}
