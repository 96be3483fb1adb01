package app.account

import kotlinx.coroutines.flow.Flow

/** Whether the user has signed in to an account, as the paywall reads it. */
interface AuthorizationRepository {
    fun authorizationState(): Flow<AuthorizationState>
}

enum class AuthorizationState { Anonymous, Authorized }
