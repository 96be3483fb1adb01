package app.debug

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * The debug panel's actions (PaywallActionReference kinds 18, 14, 17), launched in its view model's scope; [kind]
 * selects one: 0 clears the experiment overrides, 1 the payment overrides (the paywall checker keeps none, so the
 * premium check stays in force), 2 marks the next start as the first.
 */
class DebugActionLauncher(private val viewModel: DebugViewModel, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.featureFlagsRepository.clearOverrides()
            1 -> viewModel.paywallChecker.clearAll()
            else -> viewModel.preferenceFlagReader.dataStore.edit { it[booleanPreferencesKey("is_first_start")] = true }
        }
    }
}
