/*
 * Holds the magic dashboard's screen state as flows in the ViewModel scope, built from the
 * repositories passed in and the app's preferences. Every flow it shares with stateIn starts
 * eagerly with an initial value, so the screen can read a value at once, while one-off signals go
 * through event flows. Six jobs launched in init work on these flows. The public methods set the
 * shown screen, load an identity's status, resolve blurhash images and poll a generation until it
 * ends. applyScreenState ties a chosen screen to its first subtag, refresh events, analytics and a
 * segment selection job.
 */
package app.data.flow

import androidx.lifecycle.ViewModel
import app.analytics.events.AiProfileStatus
import app.analytics.events.PaywallTrigger
import app.analytics.events.UserFlow
import app.dashboard.state.AiProfileStatusState
import app.dashboard.state.HiddenAiProfileStatus
import app.domain.entities.MagicItem
import identitystate.IdentityScreenState
import identitystate.IdentityStatus
import androidx.lifecycle.viewModelScope

import app.account.AiProfileRepository
import app.account.ApplicationPropertiesLoader
import app.account.CoinsRepositoryImpl
import app.account.DashboardRepositoryImpl
import app.account.DraftsRepository
import app.account.FeatureFlagsStore
import app.account.PaymentsRepository
import app.account.SelectedItemsStore
import app.account.UserRepositoryImpl
import app.analytics.events.DashboardScreenDefaults
import app.analytics.events.FeatureFlag
import app.analytics.events.TagClickedEvent
import app.auth.credentials.BlurHashImageLoader
import app.auth.credentials.DerivedFlow
import app.chat.ai.DashboardRepositoryHolder
import app.chat.ai.FlowFactory
import app.chat.ai.MagicItemSaveInteractor
import app.chat.ai.WhatsNewVersionChecker
import app.ui.magic.MagicStateMachine as SegmentSelectionJob
import app.generation.state.GenerationState
import app.generation.state.Idle
import app.generation.state.Success
import app.dashboard.state.PillState
import app.dashboard.state.TagUiState
import app.dashboard.transforms.MagicGroupsTransform
import app.dashboard.transforms.ScreenStateFactory
import app.ui.magic.ProfileStatusHolder
import app.dashboard2.AnyItemEnabled
import app.dashboard2.DashboardScreenStateProvider
import app.domain.entities.DashboardScreenSchema
import app.domain.entities.MagicBlurHashImageData
import app.domain.repositories.AnalyticsRepository
import app.eventflow.mutableEventFlow
import app.events.EmptyEvent
import app.events.Event
import app.flows.CombinedFlow
import app.generation.GenerationStatusRequest
import app.generation.GenerationStatusSource
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.interop.CallHelpers
import app.interop.StateHelper
import app.navigation.StatsUpdater
import app.preferences.PreferencesRepository
import app.result.suspendRunCatching
import app.ui.compose.FlowAdapter
import app.ui.compose.MappingFlow
import app.viewer.MappedFlow

import com.google.android.gms.internal.mlkit_vision_face_bundled.oc_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Parameters without val can be used only in property initialisers and init blocks, not in
 * methods. It passes itself to MagicGroupsTransform and GenerationStatusRequest.
 */
class MagicDashboardViewModel internal constructor(
    val dashboardScreenStateProvider: DashboardScreenStateProvider,
    val dashboardRepository: StateHelper,
    val coinsRepository: CallHelpers,
    appLaunchManager: StatsUpdater,
    val getPillStateInterator: DashboardRepositoryHolder,
    val draftsRepository: DraftsRepository,
    val analyticsRepository: AnalyticsRepository,
    paymentsRepository: PaymentsRepository,
    val userRepository: UserRepositoryImpl,
    showDebugPanelInteractor: FlowFactory,
    val blurhashImageGenerator: BlurHashImageLoader,
    experimentsRepository: FeatureFlagsStore,
    val appPreferenceDataStore: PreferencesRepository,
    val aiProfileRepository: AiProfileRepository,
    applicationPropertiesRepository: ApplicationPropertiesLoader,
    val savedCellsInteractor: MagicItemSaveInteractor,
    val savedBoardRepository: SelectedItemsStore,
    internal val showWhatsNewInteractor: WhatsNewVersionChecker,
) : ViewModel(), ScreenStateFactory, GenerationStatusSource, ProfileStatusHolder {

    /**
     * Shared eagerly: the flow is collected from construction until viewModelScope is cleared, and
     * it reads false until the mapped preferences first emit.
     */
    val preferenceFlag = MappedFlow(appPreferenceDataStore.preferences, 19)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Each event flow comes as a pair: a mutable source and a read-only StateFlow view of the same
     * values without write access.
     */
    val _navigationIntent = mutableEventFlow<Any?>()
    val navigationIntent = _navigationIntent.asStateFlow()

    val showRenameDialog = mutableEventFlow<Any?>()
    val showRenameBoardDialog = showRenameDialog.asStateFlow()

    val _showLeaveBoardDialog = mutableEventFlow<Any?>()
    val showLeaveBoardDialog = _showLeaveBoardDialog.asStateFlow()

    val redesignBottomBarEnabled = experimentsRepository.observeFlag(FeatureFlag.RedesignBottomBar)

    /**
     * Null until the repository's profiles first emit. It is declared before dashboardItems, which
     * reads it, because property initialisers run top to bottom; moving it below would hand
     * combine an uninitialised value.
     */
    val profiles = (dashboardRepository as DashboardRepositoryImpl).profiles
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts as Idle. pollGenerationStatus writes each polled status here, and readyFlow filters
     * this flow for Success.
     */
    val _generationState = MutableStateFlow<GenerationState>(Idle)
    val generationState = _generationState.asStateFlow()

    val _wallpaperGenerationState = MutableStateFlow<GenerationState>(Idle)
    val wallpaperGenerationState = _wallpaperGenerationState.asStateFlow()

    /**
     * combine emits only after each source has a value, so the eager stateIn with false gives the
     * inner profile flow a value at once, and the list appears as soon as the magic groups emit.
     * Until then it is an empty list, and it is recomputed whenever either source changes.
     */
    val dashboardItems = combine(
        (dashboardRepository as DashboardRepositoryImpl).magicGroups,
        combine(profiles, DerivedFlow(aiProfileRepository.aiProfiles, 7), AnyItemEnabled() as suspend (Any?, Any?) -> Any?)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false),
        MagicGroupsTransform(this, null, 2),
    ).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<Any?>())

    /** The dashboard's screens as the fragment picks one by its segment's tag. */
    @Suppress("UNCHECKED_CAST")
    val screenStates = dashboardItems as StateFlow<List<DashboardScreenUiState>>

    /** The "what's new" configuration to show once, the AI profile's status banner (null: none), and the jobs' runner. */
    val whatsNewEvent = mutableEventFlow<Any?>()
    /**
     * Starts hidden and changes only when showProfileStatus writes it.
     */
    val aiProfileStatus = MutableStateFlow<AiProfileStatusState>(HiddenAiProfileStatus)
    val taskRunner = results.SafeCall

    /**
     * Callers must pass an AiProfileStatusState; any other value throws ClassCastException.
     */
    override fun showProfileStatus(status: Any?) {
        aiProfileStatus.value = status as AiProfileStatusState
    }

    /** The AI profile's sheets (its status or the intro, app.dashboard.state.StatusMarker; null: closed) and the banner's one-off events. */
    val aiProfileSheet = MutableStateFlow<Any?>(null)
    val introSheet = MutableStateFlow<Any?>(null)
    val openPaywallEvent = mutableEventFlow<PaywallTrigger>()
    val aiProfileReadyEvent = mutableEventFlow<Unit>()
    val startFlowEvent = mutableEventFlow<UserFlow>()
    val analytics get() = analyticsRepository

    /** The magic item to open and the navigation intent, as the dashboard's screen follows them together. */
    val selectedFlow = MutableStateFlow<MagicItem?>(null)
    val stateFlow get() = navigationIntent

    /** A finished generation: the dashboard's screen goes full screen to show it. */
    val readyFlow = generationState.filter { it is Success }

    /**
     * Starts with the default schema's screen and false as the enabled flag, so the screen has a
     * value before applyScreenState replaces it.
     */
    val _screenUiState = MutableStateFlow<DashboardScreenUiState>(
        dashboardScreenStateProvider.create(DashboardScreenDefaults.defaultSchema, false)
    )
    val screenUiState = _screenUiState.asStateFlow()

    /** The shown screen as the dashboard's jobs set it (a dashboard screen), or the identity screen's state (IdentityIdle, IdentityScreenState). */
    val screenState = MutableStateFlow<Any?>(null)

    /** The identity (the AI profile) of that id as the identity screen shows it: its status and picture, or the failure to load it. */
    suspend fun loadIdentity(identityId: String) {
        // suspendRunCatching turns a failed fetch into the second branch, so screenState always
        // gets an IdentityScreenState: either the fetched status and avatar, or FAILED with no
        // picture and the error.
        screenState.value = suspendRunCatching { aiProfileRepository.fetchAiProfile(identityId) }.fold({ profile ->
            val status = when (profile.status) {
                AiProfileStatus.READY -> IdentityStatus.READY
                AiProfileStatus.FAILED -> IdentityStatus.FAILED
                AiProfileStatus.NONE, AiProfileStatus.NOT_STARTED -> IdentityStatus.NOT_STARTED
                else -> IdentityStatus.IN_PROGRESS
            }
            IdentityScreenState(status, identityId, profile.avatarUrl)
        }, { IdentityScreenState(IdentityStatus.FAILED, identityId, null, it) })
    }

    val _pillState = MutableStateFlow(PillState())
    val pillState = _pillState.asStateFlow()

    init {
        MutableStateFlow(false)
    }

    /**
     * applyScreenState posts an Event here on each screen change.
     */
    val currentGeneratedTag = mutableEventFlow<Any?>()
    val currentGeneratedTagState = currentGeneratedTag.asStateFlow()

    val paymentState = paymentsRepository.paywallState
    val coinBalance = (coinsRepository as CoinsRepositoryImpl).coinBalance
    val coinState = (coinsRepository as CoinsRepositoryImpl).coinState

    val _dashboardEvent = mutableEventFlow<Any?>()
    val dashboardEvent = _dashboardEvent.asStateFlow()

    val showDebugPanel = FlowFactory.create()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Combines the current user and the application properties (each mapped first) with the launch
     * state and launch events. distinctUntilChanged drops repeated combinations before the outer
     * mapping, and the result starts as an EmptyEvent.
     */
    val appLaunchState = MappedFlow(
        CombinedFlow(
            arrayOf<Flow<*>>(
                MappedFlow(userRepository.currentUser, 20),
                MappingFlow(applicationPropertiesRepository.properties.asStateFlow(), 22),
                appLaunchManager.launchState,
                appLaunchManager.launchEvents,
            ),
            LaunchStateCombiner(),
        ).distinctUntilChanged(),
        21,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, EmptyEvent())

    /**
     * Wraps the board items in three mapping layers; unlike the flows above, it is not passed to
     * stateIn.
     */
    val boardItemsState = DerivedFlow(
        FlowAdapter(MappedFlow((dashboardRepository as DashboardRepositoryImpl).boardItems, 18), 15),
        7,
    )

    /**
     * Runs only after every property above is initialised, because init blocks and initialisers
     * execute in declaration order, so the jobs can read those flows. The launches differ only by
     * the number passed, and all of them are cancelled with viewModelScope when the ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch(block = DashboardViewModelJob(this, null, 0))
        viewModelScope.launch(block = DashboardViewModelJob(this, null, 1))
        viewModelScope.launch(block = DashboardViewModelJob(this, null, 8))
        viewModelScope.launch(block = DashboardViewModelJob(this, null, 2))
        viewModelScope.launch(block = DashboardViewModelJob(this, null, 4))
        viewModelScope.launch(block = DashboardViewModelJob(this, null, 5))
    }

    companion object {
        // Requests the status every 30 seconds until it reaches one of the final states
        @JvmStatic
        suspend fun pollGenerationStatus(viewModel: MagicDashboardViewModel, generationId: String) {
            val flow = viewModel._generationState
            // The loop ends only when a final status arrives or the calling coroutine is
            // cancelled, which delay observes.
            while (true) {
                // A failed request counts as no status: nothing is written, and the loop waits and
                // tries again.
                val status = suspendRunCatching(GenerationStatusRequest(viewModel, generationId, null, 4)).getOrNull()
                if (status != null) {
                    // Ordinals 2 and 3 stop polling after the last status is written; any other
                    // ordinal is written and polling continues, so observers see every
                    // intermediate state.
                    when (status.state.ordinal) {
                        2, 3 -> {
                            flow.value = oc_2.a(status)
                            return
                        }
                        else -> flow.value = oc_2.a(status)
                    }
                }
                // The wait comes after each attempt, so the first request goes out at once and
                // later ones follow every 30 s.
                delay(30_000L)
            }
        }
    }

    /**
     * Returns the loader's result as its toString text. Its signature matches the loadBlurhash
     * parameter of BannerBlurhashLoader.
     */
    suspend fun resolveBlurhashUri(data: MagicBlurHashImageData): String {
        return blurhashImageGenerator.loadBlurHash(data).toString()
    }

    fun applyScreenState(screen: DashboardScreenUiState) {
        // Calls StateHelper.disable on the repository before the new screen is published.
        StateHelper.disable(dashboardRepository)
        _screenUiState.value = screen
        // The first subtag becomes the selected one; it is null when subtags is null or empty.
        val tag = screen.subtags?.firstOrNull()
        screen.selectedSubtag.value = tag
        // Both events are posted after the subtag is set, so listeners that react to them read the
        // new selection.
        currentGeneratedTag.value = Event(Unit)
        screen.refreshItems.value = Event(Unit)
        // Requires the segment to hold a TagUiState; any other value throws ClassCastException
        // before analytics or the job run.
        val categoriesState = (screen.segment.value as TagUiState).categoriesSegment
        analyticsRepository.trackEvent(TagClickedEvent(categoriesState.getTag()))
        // Launched in viewModelScope, so the selection job outlives this call and is cancelled
        // with the ViewModel.
        viewModelScope.launch(block = SegmentSelectionJob(categoriesState, this, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    /** A dashboard scheme's screen state, as MagicGroupsTransform builds the dashboard's screens. */
    override fun createScreenState(schema: DashboardScreenSchema, enabled: Boolean) = dashboardScreenStateProvider.create(schema, enabled)

    /** A generation's magic as the server has it now: the results are reloaded, then looked up by its id. */
    override suspend fun generationStatus(generationId: String) = draftsRepository.run {
        // The run block returns getMagic's value, and a failure in either call propagates to
        // whoever called generationStatus.
        loadResults()
        getMagic(generationId)
    }
}
