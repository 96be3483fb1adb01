package app.paywall3

import app.analytics.events.CustomPaywallTrigger
import app.analytics.events.PaywallTrigger
import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StoreFlows(
    val store: PreferencesRepository,
) {
    /**
     * Both flows emit again on any preference change, not only when their own field changes.
     */
    public val stateFlow: Flow<Int> = store.data
        .map { preferences -> preferences.paywallShowedCount }

    /** The paywall overrides set on this device: the preferences store none, so the map is empty. */
    public val eventFlow: Flow<Map<PaywallTrigger, CustomPaywallTrigger>> = store.data
        .map { emptyMap() }
}
