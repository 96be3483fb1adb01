/*
 * Keeps the current account as an eagerly shared StateFlow, rebuilt whenever the stored account
 * JSON or the user state changes. When nothing is stored, the account is NotAuthenticated with
 * that user's uuid. storeAccount encodes an Account with the storage's own Json and writes it on
 * the storage's dispatcher. authorizationState reduces the same flow to Anonymous or Authorized.
 * signInWithStripe sends the account's display name and id to the subscription API and turns the
 * reply into an AuthStatus.
 */
package app.account

import app.data.impl.api.SubscriptionApi
import app.data.impl.api.models.SignInWithStripeBody
import app.preferences.AccountPreferences
import app.analytics.events.BaseAccount
import app.analytics.events.Account
import app.analytics.events.AuthStatus
import app.analytics.events.EnvironmentPreferences
import app.analytics.events.NotAuthenticated
import app.analytics.events.UnauthenticatedAccount
import app.analytics.events.AuthStatus.NotFound
import app.analytics.events.AuthStatus.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encodeToString
import retrofit2.HttpException

class StripeAccountSync(
    private val coroutineScope: CoroutineScope,
    private val accountStorage: AccountPreferences,
    private val subscriptionApi: SubscriptionApi,
    environmentRepository: UserIdentityProvider,
) : AuthorizationRepository {
    /**
     * JvmName stops this getter from clashing on the JVM with the explicit getState(). Until
     * combine first emits, the value is NotAuthenticated with the cached uuid.
     */
    @get:JvmName("stateFlow")
    val state: StateFlow<StripeAccount> = combine(
        accountStorage.accountFlow,
        environmentRepository.getUserState(),
    ) { account, userState ->
        account.toStripeAccount(userState)
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = NotAuthenticated(environmentRepository.getCachedUuid()),
    )

    fun getState(): StateFlow<StripeAccount> {
        return state
    }

    override fun observeAuthorization(): StateFlow<StripeAccount> = state

    /**
     * Any UnauthenticatedAccount maps to Anonymous, and every other account maps to Authorized.
     */
    override fun authorizationState() =
        state.map { if (it is UnauthenticatedAccount) AuthorizationState.Anonymous else AuthorizationState.Authorized }

    suspend fun storeAccount(account: Account) {
        // Serialized with the storage's own Json configuration before switching context.
        val encoded = accountStorage.json.encodeToString(accountSerializer, account)
        withContext(accountStorage.dispatcher) {
            accountStorage.writeAccount(encoded)
        }
    }


    /**
     * Returns Success whenever the call finishes without an HttpException. Exceptions of other
     * types propagate unchanged.
     */
    suspend fun signInWithStripe(account: BaseAccount): AuthStatus {
        return try {
            subscriptionApi.signInWithStripe(
                SignInWithStripeBody(
                    account.getDisplayName(),
                    account.getId(),
                )
            )
            Success
        } catch (e: HttpException) {
            // Only a 404 becomes NotFound. Any other HTTP code is rethrown, so callers must handle
            // it.
            when (e.code()) {
                404 -> NotFound
                else -> throw e
            }
        }
    }

    /** The stored account (JSON, as storeAccount writes it), or the signed-out state of [user] when none is stored. */
    private fun String?.toStripeAccount(user: EnvironmentPreferences): StripeAccount =
        this?.let { accountStorage.json.decodeFromString(accountSerializer, it) } ?: NotAuthenticated(user.uuid)

    /** Account's own sealed serializer (its Java companion's), over Email, GoogleAccount, LoggedOut and NotAuthenticated. */
    @Suppress("UNCHECKED_CAST")
    private val accountSerializer = Account.Companion.serializer() as KSerializer<Account>
}
