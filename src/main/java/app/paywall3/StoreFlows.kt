package app.paywall3

import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StoreFlows(
    private val store: PreferencesRepository,
) {
    /**
     * Both flows emit again on any preference change, not only when their own field changes.
     */
    public val stateFlow: Flow<String> = store.data
        .map { preferences -> preferences.articleCount.toString() }

    public val eventFlow: Flow<Float> = store.data
        .map { preferences -> preferences.lastOffset }
}
