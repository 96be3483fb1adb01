/*
 * Exposes review-prompt state from stored preferences as hot state flows, and lets callers start a
 * counter action or clear a list state on the shared scope. Both preference-backed flows start
 * eagerly, so they hold 0 and false until preferences first emit. The list state starts empty and
 * only clearState resets it here.
 */
package app.account

import app.interop.AppReviewRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.preferences.PreferencesRepository

class AppStateHolder(
    internal val appPreferenceDataStore: PreferencesRepository,
    private val coroutineScope: CoroutineScope,
) : AppReviewRepository {

    /**
     * Eager sharing starts collection with the scope, so the value stays current even with no
     * subscriber.
     */
    override val countState: StateFlow<Int> = appPreferenceDataStore.preferencesFlow
        .map { it.reviewRejectedCount }
        .stateIn(coroutineScope, SharingStarted.Eagerly, 0)

    override val flagState: StateFlow<Boolean> = appPreferenceDataStore.preferencesFlow
        .map { it.reviewSuccess }
        .stateIn(coroutineScope, SharingStarted.Eagerly, false)

    @Suppress("RemoveExplicitTypeArguments")
    private val mutableState = MutableStateFlow(emptyList<Any>())
    override val readonlyState = mutableState.asStateFlow()

    override fun refresh() {
        coroutineScope.launch {
            // Invoked with the launched coroutine's scope, so refresh returns before the action
            // runs.
            IncrementCounterAction(this@AppStateHolder, 0)(this)
        }
    }

    override fun clearState() {
        coroutineScope.launch {
            // Assigned inside launch, so the reset lands after clearState has returned.
            mutableState.value = emptyList()
        }
    }

}
