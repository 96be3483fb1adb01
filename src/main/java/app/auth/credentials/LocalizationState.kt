/*
 * Publishes a language code that follows the LocalizationDisabled feature flag.
 */
package app.auth.credentials

import app.analytics.events.FeatureFlag
import app.account.FeatureFlagsStore
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LocalizationState(
    experimentsRepository: FeatureFlagsStore,
    coroutineScope: CoroutineScope
) {
    /**
     * Only an explicit false selects the device language; true, null and the time before the first
     * flag value all yield "en".
     */
    val localizationEnabled = experimentsRepository.observeFlag(FeatureFlag.LocalizationDisabled)
        .map { if (it == false) Locale.getDefault().language else "en" }
        .stateIn(coroutineScope, SharingStarted.Eagerly, "en")

    /** The app's language, as its readers name it. */
    val locale get() = localizationEnabled
}
