package app.auth.credentials

import app.analytics.events.FeatureFlag
import app.account.FeatureFlagsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.Locale

class LocalizationState(
    experimentsRepository: FeatureFlagsStore,
    coroutineScope: CoroutineScope
) {
    /**
     * The language the app asks for: English while localization is disabled, else the device's; "en" until the
     * flag flow first emits, because collection starts eagerly.
     */
    val localizationEnabled = experimentsRepository.observeFlag(FeatureFlag.LocalizationDisabled)
        .map { disabled -> if (disabled == true) "en" else Locale.getDefault().language }
        .stateIn(coroutineScope, SharingStarted.Eagerly, "en")
}
