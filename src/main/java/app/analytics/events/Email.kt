/*
 * Email account, serialized by EmailCredentialsSerializer, whose id is the user id, display name
 * the email and active flag isStripe.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = EmailCredentialsSerializer::class)
data class Email(
    val email: String,
    val userId: String,
    val isStripe: Boolean = false
) : BaseAccount() {
    override fun getId() = userId
    override fun getDisplayName() = email
    override fun isActive() = isStripe
}
