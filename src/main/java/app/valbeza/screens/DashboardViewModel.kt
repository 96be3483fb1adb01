/*
 * Holds the dashboard's screen state as flows built in the view model's scope. Section data from
 * the dashboard repository is flattened into one list, feature flags are exposed as flows, and
 * typed search input drives suggestions and a combined search state. searchResults and
 * debouncedState are collected eagerly from construction, while searchSuggestions and searchState
 * stay cold until collected. The init block starts one more job on viewModelScope, and
 * createBlurHashUrl turns image data into a string through the blur hash generator.
 */
package app.valbeza.screens

import app.analytics.events.FeatureFlag
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.entities.MagicBlurHashImageData
import app.domain.repositories.AnalyticsRepository
import blocks.LaunchBlock
import data.ExperimentsRepository
import app.account.SelectedItemsStore
import flows.MappedFlow
import app.chat.ai.MagicItemSaveInteractor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import operators.FlowOperator
import repositories.DashboardRepository
import app.interop.LimitsRepository
import app.interop.SearchRepository
import services.BlurHashGenerator
import app.auth.credentials.RemoteConfigRepository
import tasks.FlowProducer
import transforms.CombineBlock

/**
 * Constructor-only repositories are used just while the flows below are built. The val ones stay
 * reachable; for example, savedBoardRepository is read by CallbackReferenceAdapter's index 0.
 */
class DashboardViewModel(
    experimentsRepository: ExperimentsRepository,
    searchRepository: SearchRepository,
    remoteConfig: RemoteConfigRepository,
    val dashboardRepository: DashboardRepository,
    val blurhashImageGenerator: BlurHashGenerator,
    @JvmField val analyticsRepository: AnalyticsRepository,
    val limitsRepository: LimitsRepository,
    val savedCellsInteractor: MagicItemSaveInteractor,
    val savedBoardRepository: SelectedItemsStore,
) : ViewModel() {
    /**
     * A failed load counts as empty; the flattened list is empty until the dashboard's sections load.
     */
    val searchResults =
        dashboardRepository.sections
            .map { sections -> sections?.getOrNull().orEmpty().flatMap { it?.items ?: emptyList() } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Reads 500 until the producer emits its first value, and starts collecting at once rather
     * than waiting for a subscriber.
     */
    val debouncedState =
        flow(FlowProducer(this, null, 21))
            .stateIn(viewModelScope, SharingStarted.Eagerly, 500L)

    val isDashboardOptimized =
        experimentsRepository
            .observeFlag(FeatureFlag.DashboardOptimizationExp)

    @OptIn(ExperimentalCoroutinesApi::class)
    val remoteSearchDisabledFlow =
        experimentsRepository
            .observeFlag(FeatureFlag.RemoteSearchDisabled)
            .transformLatest(RemoteSearchBlock(null, this, 1))

    val searchQuery = MutableStateFlow("")
    /**
     * Read-only view of searchQuery; writes go through the mutable flow.
     */
    val searchQueryFlow = searchQuery.asStateFlow()

    val isRedesignBottomBarEnabled =
        experimentsRepository
            .observeFlag(FeatureFlag.RedesignBottomBar)

    val searchInput = MutableStateFlow("")

    @OptIn(ExperimentalCoroutinesApi::class)
    val searchSuggestions =
        searchInput
            .transformLatest(SearchSuggestionsBlock(null, searchRepository, this, 0))

    /**
     * Emits only after both sources have emitted once. Since searchInput starts as an empty
     * string, the segment state's first value is what gates it.
     */
    val searchState =
        combine(
            FlowOperator(MappedFlow(dashboardRepository.searchSegmentState, 15), 4),
            searchInput,
            CombineBlock(3, null, 2),
        )

    init {
        // Started once per view model and cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch(block = LaunchBlock(this, null, 13))
    }

    /**
     * Suspends until the generator finishes, then returns its result turned into a string by
     * toString.
     */
    suspend fun createBlurHashUrl(data: MagicBlurHashImageData): String = blurhashImageGenerator.loadBlurHash(data).toString()
}
