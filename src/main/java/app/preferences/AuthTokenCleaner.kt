package app.preferences

import com.google.protobuf.e6_2
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a new auth token and its expiry time, first running a cleanup edit
 * on the data store if the stored token has expired.
 */
class AuthTokenCleaner(
    private val repository: ExpiredPreferences,
    private val timestamp: Long,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (repository.isKeyExpired(name = "auth_token")) {

            e6_2.j(repository.dataStore) { it.remove(sm.b_2.A("auth_token")) }

        }

        e6_2.j(repository.dataStore) { it.clean() }
    }

    fun c7.b_2.clean() {
        val tokenKey = sm.b_2.A("auth_token")

        val expirationKey = sm.b_2.r("auth_token_expired")

        // The expiry time is written before the token. Both writes run whether or not the old
        // token had expired.
        this[expirationKey] = timestamp

        this[tokenKey] = token

    }

}
