package app.account

import androidx.datastore.preferences.core.edit
import app.analytics.events.Account
import app.analytics.events.EnvironmentPreferences
import app.analytics.events.NotAuthenticated
import app.preferences.AccountPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow

/** The account that StripeAccountSync keeps: one of the app's Account kinds. */
typealias StripeAccount = Account

/**
 * The stored account ([AccountPreferences.accountFlow]'s JSON of an Account) read with the storage's Json; with none
 * stored, or one that can't be read, the user is the device's anonymous user.
 */
internal fun String?.toStripeAccount(user: EnvironmentPreferences, storage: AccountPreferences): StripeAccount =
    this?.let { runCatching { storage.json.decodeFromString(Account.Companion.serializer(), it) as Account }.getOrNull() }
        ?: NotAuthenticated(user.uuid)

/** The device's user as the environment repository (UserIdentityProvider) keeps it, and its id. */
internal val EnvironmentRepository.userState: StateFlow<EnvironmentPreferences>
    get() = (this as UserIdentityProvider).getUserState()

internal val EnvironmentRepository.userId: String
    get() = (this as UserIdentityProvider).getCachedUuid()

/** The account storage's writes run on the IO dispatcher. */
internal val AccountPreferences.dispatcher get() = Dispatchers.IO

internal suspend fun AccountPreferences.writeAccount(json: String) {
    dataStore.edit { it[accountKey] = json }
}
