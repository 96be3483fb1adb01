package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class Email(
    val email: String,
    val userId: String,
    val isStripe: Boolean = false
) : BaseAccount() {
    override val id get() = userId
    override val displayName get() = email
    /**
     * isActive follows isStripe, so the default of false means inactive.
     */
    override val isActive get() = isStripe
}
