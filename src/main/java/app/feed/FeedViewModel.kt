/*
 * Holds the community feed screen's state as flows started eagerly in viewModelScope, so each
 * starts collecting as soon as the view model is built. Application properties are mapped into
 * feedPages, which feeds dashboardState (combined with a feature flag) and userState.
 * selectedTabState combines the tab index with dashboardState. Each flow holds a fixed starting
 * value until its sources emit, and loadConfiguration reloads the properties at the head of this
 * chain.
 */
package app.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.domain.entities.MagicBlurHashImageData
import app.domain.repositories.AnalyticsRepository
import app.valbeza.R

import app.interop.CommunityRepository
import app.auth.credentials.BlurHashImageLoader
import app.chat.ai.DelayedSelectFunction
import app.chat.ai.MagicItemSaveInteractor
import mapping.MappedFlow
import app.analytics.events.CommunityFeedPageConfiguration
import app.analytics.events.FeatureFlag
import repositories.ApplicationPropertiesRepository
import repositories.ExperimentsRepository
import app.account.SelectedItemsStore
import repositories.UserRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

public class FeedViewModel(
    userRepository: UserRepository,
    communityRepository: CommunityRepository,
    experimentsRepository: ExperimentsRepository,
    private val applicationPropertiesRepository: ApplicationPropertiesRepository,
    blurhashImageGenerator: BlurHashImageLoader,
    analyticsRepository: AnalyticsRepository,
    savedCellsInteractor: MagicItemSaveInteractor,
    savedBoardRepository: SelectedItemsStore,
) : ViewModel() {

    internal val communityRepository: CommunityRepository = communityRepository

    private val blurhashImageGenerator: BlurHashImageLoader = blurhashImageGenerator

    internal val analyticsRepository: AnalyticsRepository = analyticsRepository

    /**
     * savedCellsInteractor and savedBoardRepository are internal so that FeedActionLambda kind 0
     * can save a cell through this view model.
     */
    internal val savedCellsInteractor: MagicItemSaveInteractor = savedCellsInteractor

    internal val savedBoardRepository: SelectedItemsStore = savedBoardRepository

    /**
     * Starts at the first tab, 0, and is internal so code in this module can change it.
     * selectedTabState follows its changes.
     */
    internal val tabIndex: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * mapOf keeps insertion order, so iterating gives the tabs as following, popular, shots,
     * glamsora, each paired with its title string resource.
     */
    public val tabTitles: Map<String, Int> = mapOf(
        "following" to R.string.following,
        "popular" to R.string.popular,
        "shots" to R.string.shots,
        "glamsora" to R.string.glamsora,
    )

    // Feed pages derived from the application properties.
    private val feedPages: StateFlow<List<CommunityFeedPageConfiguration>> =
        (MappedFlow(applicationPropertiesRepository.properties.asStateFlow(), 19) as Flow<List<CommunityFeedPageConfiguration>>)
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf(CommunityFeedPageConfiguration.DEFAULT_FEED))

    /**
     * Must stay declared after feedPages, because properties initialize in declaration order and
     * feedPages would still be null if read earlier. feedPages starts as a single DEFAULT_FEED
     * page, and this state shows FeedDefaults.initialPages until the combine first emits.
     */
    public val dashboardState: StateFlow<CommunityUiState> =
        combine(
            experimentsRepository.featureEnabled(FeatureFlag.DashboardOptimizationExp),
            feedPages,
            FeedPagesTransform(3, null, 0),
        )
        .stateIn(viewModelScope, SharingStarted.Eagerly, FeedDefaults.initialPages)

    /**
     * Built from feedPages, the user repository and this view model itself. It stays an empty map
     * until the flow emits.
     */
    public val userState = FeedUsersFlow(feedPages, userRepository, this)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * Starts at 0 and reruns the select function whenever the tab index or the dashboard state
     * changes. combine needs a value from both sources, and both StateFlows always hold one.
     */
    public val selectedTabState: StateFlow<Int> = combine(tabIndex, dashboardState,
        DelayedSelectFunction(3, null, 1) as suspend (Int, CommunityUiState) -> Int)
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    public suspend fun blurHashImageUrl(data: MagicBlurHashImageData): String {
        // Returns the loader's result converted with toString.
        return blurhashImageGenerator.loadBlurHash(data).toString()
    }

    /** The community screen's configuration: the application properties that its pages come from, loaded again. */
    public suspend fun loadConfiguration() {
        // Whatever this changes in properties reaches feedPages, and through it dashboardState,
        // userState and selectedTabState, with no further calls.
        applicationPropertiesRepository.loadProperties()
    }
}
