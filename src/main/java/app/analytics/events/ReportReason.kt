package app.analytics.events

/**
 * Why a message was reported; sent by name.
 */
enum class ReportReason {
    SPAM,
    VIOLENCE,
    PORNOGRAPHY,
    CHILD_ABUSE,
    ILLEGAL_DRUGS,
    COPYRIGHT,
    INAPPROPRIATE,
    OTHER
}
