/*
 * Reports a failed post invitation with a fixed reason and the literal string "null" as the
 * inviter id; the class takes no arguments.
 */
package app.analytics.events

class PostInvitationFailedEvent : AnalyticsEvent(
    "post_invitation_failed",
    mapOf(
        "reason" to "Invalid inviter link: inviter is null",
        "inviter_id" to "null"
    )
) {
    private val message = "Invalid inviter link: inviter is null"

    /**
     * Compares only the constant message, so any two instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostInvitationFailedEvent) return false
        return message == other.message
    }

    /**
     * Matches equals: every instance yields the same hash.
     */
    override fun hashCode(): Int {
        return message.hashCode() * 31
    }

    override fun toString(): String {
        return "PostInvitationFailed(message=$message, inviterId=null)"
    }
}
