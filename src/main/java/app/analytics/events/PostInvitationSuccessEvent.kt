/*
 * Reports a successful post invitation, sending the inviter id as the only parameter.
 */
package app.analytics.events

data class PostInvitationSuccessEvent(
    val inviterId: String
) : AnalyticsEvent(
    "post_invitation_success",
    mapOf("inviter_id" to inviterId)
) {
    override fun toString(): String {
        return "PostInvitationSuccess(inviterId=$inviterId)"
    }
}
