/*
 * Holds the state of the magic item upgrade screen: the rate options offered for the item's
 * category, the chosen quality and duration, the derived purchase availability and coin price, and
 * the close and navigation events. Every derived flow is shared eagerly in viewModelScope, so
 * upstream collection starts at construction and each StateFlow shows its initial value until the
 * first emission.
 */
package app.paywall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.RateModifier
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import coins.CoinsRepository
import app.account.CoinsRepositoryImpl
import data.PaymentsRepository
import data.UserRepository
import flows.StateFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import app.data.impl.api.models.toDomain
import kotlinx.coroutines.flow.stateIn
import mapping.MappedFlow
import models.RateOptions
import q10.j0_2
import selection.RateSelection

class UpgradeViewModel(
    val magicItem: MagicItem,
    val coinsRepository: CoinsRepository,
    val userRepository: UserRepository,
    val paymentsRepository: PaymentsRepository,
    val analyticsRepository: AnalyticsRepository,
) : ViewModel() {

    /**
     * Requires the coins repository to be CoinsRepositoryImpl, or construction throws; the value
     * stays null until the product source emits, and is null again whenever that source carries no
     * rate modifier.
     */
    val ratesState: StateFlow<RateOptions?> =
        (coinsRepository as CoinsRepositoryImpl).createProductSource(magicItem.category).map { it?.ratesModifier?.toDomain() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Each writable selection state is paired with a read-only view for consumers.
     */
    val selectedRateState = StateFlows.create<RateModifier>()
    val selectedRateFlow = selectedRateState.asStateFlow()
    val selectedDurationState = StateFlows.create<RateModifier>()
    val selectedDurationFlow = selectedDurationState.asStateFlow()

    // Starts with the first rate and the first duration that are flagged as selected
    val selectedRatesModifier = MutableStateFlow(
        RateSelection(
            ratesState.value?.quality?.firstOrNull { it.default },
            ratesState.value?.duration?.firstOrNull { it.default },
        )
    )
    val selectedRatesFlow = selectedRatesModifier.asStateFlow()

    /**
     * Reads j0_2.x until the current user first passes through MappedFlow.
     */
    val productsState = MappedFlow(userRepository.currentUser, 3)
        .stateIn(viewModelScope, SharingStarted.Eagerly, j0_2.x)
    /**
     * Reads true, and the coin state below reads 0, until the selection first passes through its
     * collector.
     */
    val purchaseStatus = SelectionFlow(selectedRatesFlow, this, 0)
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)
    val coinsState = SelectionFlow(selectedRatesFlow, this, 1)
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /** The upgrade button's events (ActionRouter kind 11): a premium user's close, or the paywall to open for a trigger. */
    val closeEvents = MutableStateFlow<app.media.ChatMessageWrapper<Unit>?>(null)
    /**
     * A null value means no navigation is pending.
     */
    val navigationEvents = MutableStateFlow<app.media.ChatMessageWrapper<app.analytics.events.PaywallTrigger>?>(null)
}

/** The upgrade's selected-rates flow turned by [RuleCollector] (index 0 whether it can generate, 1 its price): the first commit's [FlowCollectorWrapper]. */
typealias SelectionFlow = FlowCollectorWrapper
