/*
 * Exposes the dashboard's data as StateFlows held in viewModelScope, most of them built by
 * combining repository flows and then converting them with stateIn. Until upstream emits, they
 * hold null, emptyList() or false. feedFlow combines the dashboard schemes filtered by segment
 * with a flag taken from the remote config and the visible profiles, and it reselects the subtag
 * named by tag on each new state. The commands launch coroutines in viewModelScope, so their work
 * ends when the view model is cleared.
 */
package app.dashboard3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AiProfileRepository
import app.account.ValbeTorRefresher as ZalsaNoRepository
import app.account.DailyShotsRepository
import app.account.DashboardRepositoryImpl
import app.account.ExperimentsRepository
import app.account.SelectedItemsStore as SavedBoardRepository
import app.analytics.events.FeatureFlag
import app.auth.credentials.BlurHashImageLoader
import app.auth.credentials.FlowStage
import app.chat.ai.DashboardLoadTask
import app.chat.ai.MagicItemSaveInteractor
import app.dashboard.DashboardSuspendLambda
import app.dashboard2.AnyItemEnabled
import app.dashboard2.DashboardScreenStateProvider
import app.dashboard2.FilteredFlow
import app.interop.CallHelpers as CoinsRepository
import app.interop.StateHelper as DashboardRepository
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.domain.entities.MagicBlurHashImageData
import app.domain.repositories.AnalyticsRepository
import app.feed.SharingParams
import media.Coroutines
import app.preferences.DashboardSubtagUpdater
import app.preferences.SetLastNewDailyShotsCountUpdate
import app.ui.holder.Utils
import app.ui.picker.MagicItemSearch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import v20.t1_2
import kotlinx.coroutines.flow.onEach

class DashboardViewModel(
    segment: String,
    tag: String?,
    val dashboardScreenStateProvider: DashboardScreenStateProvider,
    val dashboardRepository: DashboardRepository,
    val analyticsRepository: AnalyticsRepository,
    val blurhashImageGenerator: BlurHashImageLoader,
    aiProfileRepository: AiProfileRepository,
    val coinsRepository: CoinsRepository,
    val savedBoardRepository: SavedBoardRepository,
    val savedCellsInteractor: MagicItemSaveInteractor,
    val dailyShotsRepository: DailyShotsRepository,
    val zalsaNoRepository: ZalsaNoRepository,
    experimentsRepository: ExperimentsRepository,
) : ViewModel() {

    /**
     * Stays null until both visible profiles and user id have emitted at least once, because
     * combine waits for every source.
     */
    val aiProfileFlow = combine(
        aiProfileRepository.visibleProfilesState,
        aiProfileRepository.userIdState,
        MagicItemSearch(5) as suspend (Any?, Any?) -> Any?,
    ).stateIn(viewModelScope, t1_2.a, null)

    /**
     * Holds emptyList() until both the carousel flag and the source flow have emitted.
     */
    val valbeTorCarouselFlow = combine(
        experimentsRepository.observeFlag(FeatureFlag.ShowZalsaNoCarousel),
        zalsaNoRepository.zalsaNoFlow,
        SharingParams(3, null, 1),
    ).stateIn(viewModelScope, t1_2.a, emptyList())

    /**
     * The daily shots' template (the remote config's template id as the repository finds it), null until it is found.
     * The repository must be a DashboardRepositoryImpl. Any other DashboardRepository makes this
     * cast throw ClassCastException.
     */
    val dashboardFlow = (dashboardRepository as DashboardRepositoryImpl).remoteConfigFlow
        .stateIn(viewModelScope, t1_2.a, null)

    val sharedState = Utils.newStateFlow()

    /**
     * Gives a read-only view of sharedState, so writes go only through sharedState.
     */
    val stateWrapper = sharedState.asStateFlow()

    /**
     * The inner combine is converted with stateIn and false as its start value, so the outer
     * combine waits only for the filtered schemes. This is the second cast to
     * DashboardRepositoryImpl and follows the same rule.
     */
    val feedFlow =
        combine(
            FlowStage(FilteredFlow((dashboardRepository as DashboardRepositoryImpl).dashboardSchemesFlow, segment, 3), 7),
            combine(
                dashboardFlow,
                FlowStage(aiProfileRepository.visibleProfilesState, 7),
                AnyItemEnabled(3, null, 2) as suspend (Any?, Any?) -> Boolean,
            ).stateIn(viewModelScope, t1_2.a, false),
            DashboardSuspendLambda(this, null, 3) as suspend (Any?, Boolean) -> Any?,
        ).onEach {
        // The subtag that the tag names (or the first) is selected on each new screen state.
        DashboardSubtagUpdater(tag).selectSubtag(it as DashboardScreenUiState)
    }.stateIn(viewModelScope, t1_2.a, null)

    // Failures of the load task are only reported, not rethrown.
    fun refreshDashboard() {
        viewModelScope.launch {
            val result = Coroutines.catching(DashboardLoadTask(this@DashboardViewModel, null, 7))
            val error = result.exceptionOrNull()
            if (error != null) {
                analyticsRepository.logError(null, error)
            }
        }
    }

    fun resetNewDailyShotsCount() {
        viewModelScope.launch {
            // Writes 0 as the last new daily shots count into the app preference store. The
            // fragment calls this from onViewCreated.
            dailyShotsRepository.appPreferenceDataStore.update(SetLastNewDailyShotsCountUpdate(0))
        }
    }

    /**
     * The cast runs inside the launched coroutine, so a wrong repository type fails there and is
     * not seen by the caller.
     */
    fun refreshCoins() {
        viewModelScope.launch {
            // The coins repository that Koin hands as CallHelpers is the one that refreshes the coins.
            (coinsRepository as contracts.CoinsRepository).refreshCoins(false)
        }
    }

    /**
     * Suspends until the loader returns and then gives the string form of the result.
     */
    suspend fun getBlurHashImage(data: MagicBlurHashImageData): String {
        val uri = blurhashImageGenerator.loadBlurHash(data)
        return uri.toString()
    }
}
