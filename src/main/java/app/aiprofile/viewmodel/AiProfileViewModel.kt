package app.aiprofile.viewmodel

import app.di.modules.MappedFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.feature.screens.SelectedRatesModifier
import app.chat.ai.MagicItemAvailabilityChecker
import app.ui.holder.SharedOutlines
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.interop.CallHelpers
import app.account.AiProfileRepository
import app.account.CoinsRepositoryImpl
import app.account.PaymentsRepository

class AiProfileViewModel(
    val magicItem: MagicItem,
    val aiProfileRepository: AiProfileRepository,
    val coinsRepository: CallHelpers,
    val paymentsRepository: PaymentsRepository,
    val analyticsRepository: AnalyticsRepository,
    val canProcessPhotoInteractor: MagicItemAvailabilityChecker
) : ViewModel() {

    /**
     * Starts collecting at construction, not at first subscriber, so the value reads null only
     * until the first lookup result arrives. The repository must be a CoinsRepositoryImpl, or this
     * cast throws during construction.
     */
    val profileState =
        (coinsRepository as CoinsRepositoryImpl).lookupIndex(magicItem.category).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    // Starts with the options flagged as default, if any are known yet.
    val selectedPairFlow = MutableStateFlow(
        SelectedRatesModifier(
            quality = profileState.value?.quality?.firstOrNull { it.defaultFlag },
            duration = profileState.value?.duration?.firstOrNull { it.defaultFlag }
        )
    )
    val selectedPairState = selectedPairFlow.asStateFlow()

    val pendingPairFlow = MutableStateFlow<Any?>(null)
    val pendingPairState = pendingPairFlow.asStateFlow()
    /**
     * Collected eagerly from construction, so it reads an empty list until the repository first
     * emits.
     */
    val pendingPairStateFlow =
        MappedFlow(aiProfileRepository.profileState, 2).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    val loadingFlow = SharedOutlines.newStateFlow()
    val loadingState = loadingFlow.asStateFlow()
    val errorFlow = SharedOutlines.newStateFlow()
    val errorState = errorFlow.asStateFlow()
    val paymentsStatus = paymentsRepository.purchaseStatus

    val coinsFlow = MutableStateFlow<Any?>(null)
    val coinsState = coinsFlow.asStateFlow()
    /**
     * Lazily starts the combine at the first collector and keeps it running until viewModelScope
     * ends. It reads false until then.
     */
    val continueState =
        combine(coinsState, pendingPairState, PairReadyTransform(3, null, 0)).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false
        )
    /**
     * Reads 0 until something first collects it. After that, it follows every change to the
     * selected pair.
     */
    val priceState =
        SelectionPriceFlow(selectedPairState, this, 0).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = 0
        )

    init {
        // Runs in viewModelScope, so clearing the ViewModel cancels an unfinished initial load.
        viewModelScope.launch(block = InitialLoadTask(this, null, 0))
    }

    /**
     * Checks the selection as it is at call time. Quality or duration may be null if no default
     * option was known at construction and none was picked since.
     */
    fun canProcessPhoto(): Boolean {
        return canProcessPhotoInteractor.isAvailable(
            magicItem,
            selectedPairState.value.duration,
            selectedPairState.value.quality
        )
    }
}
