package app.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.PaywallController
import app.account.SubscriptionSync
import app.aiprofile.viewmodel.CoroutineLambda
import app.analytics.events.FeatureFlag
import app.analytics.events.Ready2
import app.chat.ai.PaywallChecker
import app.debug.overrides.FeatureFlagRepository
import app.preferences.PreferenceFlagReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * The debug panel's view model (Koin's definition in src/app/viewer/ViewModelFactory.kt, variant 1):
 * the feature flags whose local overrides the experiments screen sets, and the payment state it shows.
 * The payments' debug overrides (a subscription or purchases set by hand) go to [paywallChecker], which keeps
 * none of them: the premium check stays in force.
 */
class DebugViewModel(
    val featureFlagsRepository: FeatureFlagRepository,
    val paymentsRepository: PaywallController,
    val userPaymentRepository: SubscriptionSync,
    val paywallChecker: PaywallChecker,
    val preferenceFlagReader: PreferenceFlagReader,
) : ViewModel() {

    /** Each flag with its value and local override (CoroutineLambda kind 17); none until the remote flags arrive. */
    @Suppress("UNCHECKED_CAST")
    private val experiments: Flow<List<Any?>> = combine(
        featureFlagsRepository.flags,
        featureFlagsRepository.overrideValues,
        CoroutineLambda(3, null, 17) as suspend (Map<FeatureFlag, Boolean>, Map<FeatureFlag, Boolean>) -> List<Any?>,
    ).onStart { emit(emptyList()) }

    /** What the debug and experiments screens show: the billing state as the store answers it, and the flags. */
    val uiState: StateFlow<DebugPanelUiState> = combine(userPaymentRepository.getState(), experiments) { billing, flags ->
        val ready = billing as? Ready2
        DebugPanelUiState(ready?.hasPurchases ?: false, ready?.subscription, flags)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, DebugPanelUiState())

    /** The experiments screen's override of one flag (null: back to the remote value): like the payment overrides, kept by none. */
    fun setExperimentOverride(flag: FeatureFlag, enabled: Boolean?) = Unit
}
