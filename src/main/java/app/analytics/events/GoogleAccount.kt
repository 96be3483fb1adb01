package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * isStripe defaults to false, so decoded data may leave it out.
 */
@Serializable
data class GoogleAccount(
    override val email: String,
    override val userId: String,
    override val isStripe: Boolean = false,
) : BaseAccount()
