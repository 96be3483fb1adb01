/*
 * Holds an inviter's id together with the host name, avatar URL and background URL.
 */
package app.analytics.events

data class InviterData(
    val inviterId: String,
    val hostName: String,
    val hostAvatarURL: String,
    val backgroundUrl: String
)
