package app.aiprofile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.feature.screens.SelectedRatesModifier
import app.chat.ai.MagicItemAvailabilityChecker
import app.ui.holder.Utils
import app.analytics.events.AIProfile
import app.analytics.events.CoinsLoaded
import app.analytics.events.SelectedRateModifiers
import app.data.impl.api.models.toDomain
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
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
     * The quality and duration options of the item's category. Starts collecting at construction,
     * not at first subscriber, so the value reads null only until the category's rate arrives. The
     * repository must be a CoinsRepositoryImpl, or this cast throws during construction.
     */
    val profileState =
        (coinsRepository as CoinsRepositoryImpl).createProductSource(magicItem.category).map {
            it?.ratesModifier?.toDomain()
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    // Starts with the options flagged as default, if any are known yet.
    val selectedPairFlow = MutableStateFlow(
        SelectedRatesModifier(
            quality = profileState.value?.quality?.firstOrNull { it.default },
            duration = profileState.value?.duration?.firstOrNull { it.default }
        )
    )
    val selectedPairState = selectedPairFlow.asStateFlow()

    val pendingPairFlow = MutableStateFlow<Any?>(null)
    val pendingPairState = pendingPairFlow.asStateFlow()
    /**
     * The user's AI profiles. Collected eagerly from construction, so it reads an empty list until
     * the repository first emits.
     */
    val pendingPairStateFlow =
        aiProfileRepository.visibleProfilesState.map { it.orEmpty() }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    val loadingFlow = Utils.createScope()
    val loadingState = loadingFlow.asStateFlow()
    val errorFlow = Utils.createScope()
    val errorState = errorFlow.asStateFlow()
    val paymentsStatus = paymentsRepository.paywallState

    /** The daily shot's reference photo (the picker's result) as the screen shows it; null until one is picked. */
    val prompt = MutableStateFlow<String?>(null)

    /** The generation itself runs on the processing screen (see StateCollector kind 1), so this screen never shows one in progress. */
    val isGenerating = MutableStateFlow(false).asStateFlow()

    val coinsFlow = MutableStateFlow<Any?>(null)
    val coinsState = coinsFlow.asStateFlow()
    /**
     * True once both the balance and the profiles are loaded. Lazily starts the combine at the
     * first collector and keeps it running until viewModelScope ends. It reads false until then.
     */
    val continueState =
        combine(coinsState, pendingPairState) { coins, profiles -> coins != null && profiles != null }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false
        )
    /**
     * The photo price of the item's category with the selected quality and duration. Reads 0 until
     * something first collects it. After that, it follows every change to the selected pair.
     */
    val priceState =
        selectedPairState.map {
            (coinsRepository as CoinsRepositoryImpl).getPhotoPrice(magicItem.category, it.duration, it.quality)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = 0
        )

    init {
        // Runs in viewModelScope, so clearing the ViewModel cancels an unfinished initial load: the
        // balance, then the profiles.
        viewModelScope.launch {
            coinsFlow.value = (coinsRepository as CoinsRepositoryImpl).coinsState.filterIsInstance<CoinsLoaded>().first().balance
            aiProfileRepository.refresh()
            pendingPairFlow.value = aiProfileRepository.visibleProfilesState.filterNotNull().first()
        }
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

    /** The selected profile as ChannelForwarder's kind 1 sets it (the first of the visible ones). */
    val selectedMembership get() = pendingPairFlow

    /** Keeps the quality and duration the rates sheet saves; priceState follows them. */
    fun updateRatesModifiers(selected: SelectedRatesModifier) {
        selectedPairFlow.value = selected
        analyticsRepository.logEvent(SelectedRateModifiers(selected.quality, selected.duration))
    }

    /** Selects [profile], as the "Select mode" sheet picks it. */
    fun changeSelectedAiProfile(profile: AIProfile) {
        pendingPairFlow.value = profile
    }
}
