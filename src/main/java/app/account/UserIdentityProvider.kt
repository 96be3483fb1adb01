/*
 * Supplies the device user: the stored one from environmentPreferences, or a default built from
 * the stored uuid. userState starts as a default, replaces a null stored user with a default and a
 * flow error with one last default. fetchUser waits for the first non-default user and builds a
 * fresh default on timeout, and the companion derives the default's group and password from the
 * uuid.
 */
package app.account

import android.content.Context
import app.analytics.events.EnvironmentPreferences
import app.chat.components.BuildScheme
import app.preferences.PreferenceFlagReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withTimeoutOrNull
import media.BuildType
import java.security.MessageDigest
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class UserIdentityProvider(
    override val context: Context,
    private val coroutineScope: CoroutineScope,
    val environmentPreferences: PreferenceFlagReader,
) : EnvironmentRepository {
    override val dataSource: PreferenceFlagReader get() = environmentPreferences

    /**
     * Written when the lazy uuid is first read, which happens while userState's initial value is
     * built at construction.
     */
    @Volatile
    @JvmField
    var cachedUuid: String? = null
    private val uuid by lazy {
        environmentPreferences.getUuid().also { newUuid ->
            cachedUuid = newUuid
        }
    }
    /**
     * Eager sharing starts collecting at construction; after an upstream error the emitted default
     * becomes the final value.
     */
    private val userState: StateFlow<EnvironmentPreferences> = environmentPreferences
        .dataFlow
        .map { user -> user ?: createDefaultUser(environmentPreferences.isFirstStart()) }
        .catch { emit(createDefaultUser()) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, createDefaultUser())

    private fun createDefaultUser(isFirstStart: Boolean? = null): EnvironmentPreferences =
        EnvironmentPreferences(
            uuid = uuid,
            isFirstStart = isFirstStart,
            groupId = bucketForUuid(uuid),
            password = hashUid(uuid),
            displayName = "User${uuid.takeLast(8)}",
            isDefaultConfig = true,
        )

    fun getCachedUuid(): String = cachedUuid ?: uuid

    // Falls back to the default user when no real user arrives in time
    override suspend fun fetchUser(timeoutMillis: Long): EnvironmentPreferences =
        withTimeoutOrNull(timeoutMillis) { userState.first { !it.isDefaultConfig } }
            ?: createDefaultUser()

    fun getUserState(): StateFlow<EnvironmentPreferences> = userState

    /** The device's user as the start reads it within [timeoutMs]: the default one when the stored one is late. */
    suspend fun loadPreferences(timeoutMs: Long): EnvironmentPreferences = fetchUser(timeoutMs)

    /** The user as [fetchUser] gives it within its default wait (the help-desk login's call). */
    suspend fun fetchWithTimeout(): EnvironmentPreferences = fetchUser()

    companion object {
        // Debug and beta builds always get 1, and others get the masked hash mod 2, so a hashCode
        // of -3 masks to 2147483645 and gives 1. Throws while BuildScheme.appBuild is null.
        fun bucketForUuid(uuid: String): Int =
            if ((BuildScheme.appBuild ?: throw IllegalStateException("AppBuild has not been initialized")) == BuildType.DEBUG ||
                (BuildScheme.appBuild ?: throw IllegalStateException("AppBuild has not been initialized")) == BuildType.BETA
            ) {
                1
            } else {
                ((uuid.hashCode() and 0x7fffffff) % 2)
            }

        // Base64 of the 32-byte digest is 44 characters, 43 without padding and fewer once '+' and
        // '/' go, so longer uids keep the shorter string.
        @OptIn(ExperimentalEncodingApi::class)
        fun hashUid(uid: String): String =
            Base64.encode(MessageDigest.getInstance("SHA-256").digest(uid.toByteArray()))
                .replace("=", "")
                .replace("+", "")
                .replace("/", "")
                .take(uid.length)
    }
}
