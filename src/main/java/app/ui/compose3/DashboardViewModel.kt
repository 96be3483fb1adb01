/*
 * Holds the dashboard's state as StateFlows built from injected repositories and runs its suspend
 * actions. Most flows use stateIn with SharingStarted.Eagerly, so they start collecting when the
 * view model is created and hold a fallback value until the first emission; drafts uses Lazily and
 * starts as Loading. Tab selection, filter and screen state are MutableStateFlows owned here. The
 * actions flow carries one-shot outcomes of applyUserProfile, which also returns the screen state
 * to Idle. The preview URL and blur hash helpers turn failures into fallbacks instead of
 * exceptions.
 */
package app.ui.compose3

import android.net.Uri
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ApplicationPropertiesLoader
import app.account.EnvironmentRepository
import app.account.ExperimentsRepository
import app.account.CoinsRepositoryImpl
import app.analytics.events.BaseAccount
import app.account.PaymentsRepository
import app.account.SelectedItemsStore
import app.account.StripeAccountSync
import app.analytics.events.FeatureFlag
import app.analytics.events.MagicProcessingStatus
import app.analytics.events.MainMedia
import app.analytics.events.MainMediaType
import app.chat.ai.AdditionalResultsCheck
import app.chat.ai.MagicItemSaveInteractor
import app.chat.ai.SavedBoardsCache
import app.interop.SupportRepository
import app.domain.entities.Magic
import app.domain.entities.MagicBlurHashImageData
import app.domain.repositories.AnalyticsRepository
import app.account.DraftsRepository
import app.account.UserRepositoryImpl
import app.analytics.events.UserProfile
import app.analytics.events.UserRejected
import app.analytics.events.UserSaved
import app.media.DashboardActions
import kotlin.coroutines.cancellation.CancellationException
import app.domain.repositories.UserRepository
import app.interop.StateHelper
import app.magic.MagicMediaStore
import app.auth.credentials.BlurHashImageLoader
import app.interop.CallHelpers
import app.ui.magic.DraftsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import media.Coroutines

class DashboardViewModel(
    val userRepository: UserRepository,
    val draftRepository: DraftsRepository,
    val dashboardRepository: StateHelper,
    val analyticsRepository: AnalyticsRepository,
    val supportRepository: SupportRepository,
    val mediaManager: MagicMediaStore,
    coinsRepository: CallHelpers,
    val blurHashImageGenerator: BlurHashImageLoader,
    val paymentsRepository: PaymentsRepository,
    experimentsRepository: ExperimentsRepository,
    val shouldShowLargeTilesInteractor: AdditionalResultsCheck,
    getSavedStylesInteractor: SavedBoardsCache,
    val savedBoardRepository: SelectedItemsStore,
    val environmentRepository: EnvironmentRepository,
    applicationPropertiesRepository: ApplicationPropertiesLoader,
    authorizationRepository: StripeAccountSync,
    val savedCellsInteractor: MagicItemSaveInteractor
) : ViewModel() {

    /**
     * Starts on the generation tab; selectTab replaces it.
     */
    private val _selectedTab = MutableStateFlow(ProfileEditMode.GENERATION_TAB)
    val selectedTab = _selectedTab.asStateFlow()

    /** The profile's tab row (its chips' clicks). */
    fun selectTab(tab: ProfileEditMode) {
        _selectedTab.value = tab
    }

    /**
     * True only when the auth state is a BaseAccount and the identity info label property is off.
     * distinctUntilChanged drops repeated values, and the flow reads false until both sources
     * emit.
     */
    val isLoggedIn = combine(
        authorizationRepository.state,
        applicationPropertiesRepository.properties.asStateFlow().map { it.isIdentityInfoLabelEnabled }
    ) { authState, identityInfoLabelEnabled ->
        authState is BaseAccount && !identityInfoLabelEnabled
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val propertiesFlow = applicationPropertiesRepository.properties.asStateFlow()

    /**
     * snapshotFlow starts from the interactor and flatMapLatest switches to its getStylesStream.
     * savedStyles therefore mirrors that stream and reads as an empty list until it emits.
     */
    val savedStyles = snapshotFlow { getSavedStylesInteractor }
        .flatMapLatest { it.getStylesStream() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _filter = MutableStateFlow<String?>(null)
    val filter = _filter.asStateFlow()

    val premiumState = paymentsRepository.isPremium
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The initial value is read from the properties' current value, so the limit is right before
     * the mapped flow emits.
     */
    val maxUsernameLength = propertiesFlow
        .map { it.maxCharactersUsername }
        .stateIn(viewModelScope, SharingStarted.Eagerly, applicationPropertiesRepository.properties.value.maxCharactersUsername)

    val maxInstagramUsernameLength = propertiesFlow
        .map { it.maxCharactersInstagramUsername }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            applicationPropertiesRepository.properties.value.maxCharactersInstagramUsername
        )

    val redesignBottomBarEnabled = experimentsRepository.observeFlag(FeatureFlag.RedesignBottomBar)

    /**
     * A null balance counts as 0, so this reads 0 both before the first emission and when the
     * coins hold no balance. If coinsRepository is not a CoinsRepositoryImpl, the cast throws at
     * construction.
     */
    val balance = (coinsRepository as CoinsRepositoryImpl).coins
        .map { it.balance ?: 0 }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val currentUser = userRepository.currentUser

    private val _screenState = MutableStateFlow<DashboardScreenState>(DashboardScreenState.Idle)
    val screenState = _screenState.asStateFlow()

    /** The edit-profile screen's state: its save (TaggedDispatchFunction kind 8) sets PaywallContent while the update runs. */
    val paywallState get() = _screenState

    /** The edit-profile screen's outcomes (UpdateUserSuccess, UpdateUserFailure), each shown once (SideEffectCollector kind 6). */
    val actions = MutableStateFlow<DashboardActions<CodeHolder>?>(null)

    /**
     * Each drafts list becomes Content. With Lazily, collection starts only when the first
     * subscriber arrives, and the state stays Loading until then.
     */
    val drafts = draftRepository.drafts
        .map { DraftsUiState.Content(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, DraftsUiState.Loading)

    // Falls back to the remote preview when the local media can't be loaded.
    suspend fun resolvePreviewUrl(magic: Magic): String? {
        // DONE magics preview their main (result) media; every other status previews the original image.
        val previewMedia = if (magic.status == MagicProcessingStatus.DONE) {
            mediaManager.fetchMedia(magic, MainMedia)
        } else {
            mediaManager.fetchMedia(magic, MainMediaType)
        }
        // The fetched media is turned into its string. If getOrNull yields null, previewUrl is
        // returned instead, and it may itself be null.
        return previewMedia.map { it.toString() }.getOrNull() ?: magic.previewUrl
    }

    /**
     * A failure or null from loadBlurHash becomes "" instead of an exception.
     */
    suspend fun computeBlurHash(data: MagicBlurHashImageData): String =
        Coroutines.suspendRunCatching {
            blurHashImageGenerator.loadBlurHash(data)?.toString()
        }.getOrNull() ?: ""

    /**
     * Saves the edited profile on the server. A refusal (the server's 400) is a name that is taken; any other failure
     * is the general one. The screen leaves its loading state either way.
     */
    suspend fun applyUserProfile(profile: UserProfile) {
        // Exceptions other than cancellation are caught and kept as the result, so they reach the
        // failure branch below. Cancellation is rethrown so that coroutine cancellation still
        // works.
        val result = try {
            (userRepository as UserRepositoryImpl).saveUser(profile)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        // Only UserSaved yields success. UserRejected gives UpdateUserFailure(true), and any other
        // result, caught exceptions included, gives UpdateUserFailure(false).
        actions.value = DashboardActions(if (result == UserSaved) UpdateUserSuccess.SUCCESS else UpdateUserFailure(result == UserRejected))
        // Runs after the outcome is published, on every path except cancellation.
        paywallState.value = DashboardScreenState.Idle
    }
}
