/*
 * A Google account whose id is the user id, whose display name is the email and whose active flag
 * mirrors isStripe. Serialization goes through GoogleAuthSerializer instead of generated code.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = GoogleAuthSerializer::class)
data class GoogleAccount(
    val email: String,
    val userId: String,
    val isStripe: Boolean = false,
) : BaseAccount() {
    override fun getId() = userId
    override fun getDisplayName() = email
    override fun isActive() = isStripe
}
