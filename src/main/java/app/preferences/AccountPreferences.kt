package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class AccountPreferences(
  val dataStore: DataStore<Preferences>
) {
  val accountKey = stringPreferencesKey("account")

  val json = Json { ignoreUnknownKeys = true }

  /**
   * Emits null until an account string is stored, and emits again whenever the stored preferences
   * change.
   */
  val accountFlow: Flow<String?> = dataStore.data.map { it[accountKey] }

  /** Where the account is written (StripeAccountSync switches to it). */
  val dispatcher = Dispatchers.IO

  /** Stores [account] (the JSON of an Account) under [accountKey]. */
  suspend fun writeAccount(account: String) {
    dataStore.edit { it[accountKey] = account }
  }
}
