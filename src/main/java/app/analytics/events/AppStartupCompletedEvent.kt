/*
 * Analytics event "app_startup_completed" that reports startup time, destination and start type.
 * Every parameter is text, so a totalMs of 1200 is sent as "1200". It is a plain class rather than
 * a data class, so equality is defined by hand below.
 */
package app.analytics.events

class AppStartupCompletedEvent(
    val totalMs: Long,
    val destination: String,
    val startType: String
) : AnalyticsEvent(
    name = "app_startup_completed",
    params = mapOf(
        "destination" to destination,
        "total_ms" to totalMs.toString(),
        "start_type" to startType
    )
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppStartupCompletedEvent) return false
        return destination == other.destination && totalMs == other.totalMs && startType == other.startType
    }

    /**
     * Combines the same three fields that equals compares, so equal events always hash equally.
     */
    override fun hashCode(): Int {
        var result = destination.hashCode()
        result = result * 31 + totalMs.hashCode()
        result = result * 31 + startType.hashCode()
        return result
    }

    override fun toString(): String =
        "AppStartupCompleted(destination=$destination, totalMs=$totalMs, startType=$startType)"
}
