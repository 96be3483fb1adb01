/*
 * Serializable logged-out account that wraps a BaseAccount. userId defaults to account.id and
 * getId returns it. childSerializers supplies the BaseAccount serializer lazily.
 */
package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = LoggedOutSerializer::class)
data class LoggedOut(
    val account: BaseAccount,
    val userId: String = account.id
) : UnauthenticatedAccount {
    override fun getId() = userId
    companion object { internal val childSerializers = arrayOf(lazy { BaseAccount.Companion.serializer() as KSerializer<BaseAccount> }) }
}
