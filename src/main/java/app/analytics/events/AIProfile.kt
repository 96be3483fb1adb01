/*
 * Holds one AI profile record; only the name may be null, and every other field is required.
 */
package app.analytics.events

data class AIProfile(
    val avatarUrl: String,
    val eventId: String,
    val personId: String,
    val name: String?,
    val status: AiProfileStatus,
    val userId: String,
    val createdAt: String,
    val eta: String,
    val isShared: Boolean
)
