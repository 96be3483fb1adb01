/*
 * Exposes the selfie-tutorial and product-tutorial counts from the preferences flow as the
 * settings store's primary and secondary counters, and raises each by one on request. Each
 * increment takes the first value the mapped flow emits, adds one and hands the matching edit to
 * runInIo.
 */
package app.account

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.interop.SettingsStore
import app.preferences.PreferencesRepository
import app.preferences.ProductTutorialShowedCountUpdate
import app.preferences.SetSelfieTutorialCountEdit

class CounterUpdater(private val appPreferenceDataStore: PreferencesRepository) :
    SettingsStore {
    override val primaryCounter = appPreferenceDataStore.preferencesFlow.map { it.showSelfieTutorialCount }

    override val secondaryCounter = appPreferenceDataStore.preferencesFlow.map { it.showProductTutorialCount }

    override suspend fun incrementPrimaryCounter() {
        val newValue = primaryCounter.first() + 1
        appPreferenceDataStore.runInIo(SetSelfieTutorialCountEdit(newValue)::invoke)
    }

    override suspend fun incrementSecondaryCounter() {
        val newValue = secondaryCounter.first() + 1
        appPreferenceDataStore.runInIo(ProductTutorialShowedCountUpdate(newValue))
    }
}
