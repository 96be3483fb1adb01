/*
 * Analytics event for a failed invite link generation that sends the reason as its only param. It
 * compares, hashes and prints by that reason alone.
 */
package app.analytics.events

class InviteLinkGenerationError(val reason: String): AnalyticsEvent(
    name = "invite_link_generation_error",
    params = mapOf(
        "reason" to reason
    )
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InviteLinkGenerationError) {
            return false
        }

        return reason == other.reason
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun toString(): String {
        return "InviteLinkGenerationError(reason=$reason)"
    }


}
