package app.auth.credentials

import app.analytics.events.FeatureFlag
import app.account.FeatureFlagsStore
import app.ui.compose.FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class LocalizationState(
    experimentsRepository: FeatureFlagsStore,
    coroutineScope: CoroutineScope
) {
    /**
     * Reads "en" until the flag flow first emits, because collection starts eagerly.
     */
    val localizationEnabled = FlowAdapter(
        experimentsRepository.observeFlag(FeatureFlag.LocalizationDisabled),
        0,
    ).stateIn(coroutineScope, SharingStarted.Eagerly, "en")
}
