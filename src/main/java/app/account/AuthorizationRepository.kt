package app.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Whether the user has signed in to an account, as the paywall reads it. */
interface AuthorizationRepository {
    fun authorizationState(): Flow<AuthorizationState>

    /** The account's own state (signed in or not, and as whom), as the settings screen reads it. */
    fun observeAuthorization(): StateFlow<*>
}

enum class AuthorizationState { Anonymous, Authorized }
