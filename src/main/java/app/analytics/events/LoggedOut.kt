package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * If userId is absent when decoding, it defaults to account.id.
 */
@Serializable
data class LoggedOut(
    val account: BaseAccount,
    override val userId: String = account.id
) : UnauthenticatedAccount
