/*
 * Holds a user's identifiers, names, Instagram handle, and optional email and avatar link.
 */
package app.analytics.events

data class UserProfile(
    val recordId: String,
    val username: String,
    val displayName: String,
    val instagram: String,
    val personId: String,
    val email: String?,
    val avatarUrl: String?,
)
