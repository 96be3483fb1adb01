/*
 * Analytics event for a before/after error. The reason may be null, and then the map holds a null
 * value for "reason".
 */
package app.analytics.events

class BeforeAfterError(
    val reason: String?,
) :
    AnalyticsEvent("before_after_error", mapOf("reason" to reason)) {

    override fun toString(): String {
        return "BeforeAfterError(reason=$reason)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeforeAfterError) return false

        return reason == other.reason
    }

    override fun hashCode(): Int {
        // A null reason hashes to 0, which matches equals treating two null reasons as equal.
        return reason?.hashCode() ?: 0
    }
}
