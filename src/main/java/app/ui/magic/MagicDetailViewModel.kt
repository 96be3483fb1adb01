package app.ui.magic

import androidx.lifecycle.ViewModel
import app.domain.entities.CommunityStyle
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.interop.StateHelper
import app.media2.MediaFileStore
import app.auth.credentials.BlurHashImageLoader
import app.feature.screens.SelectedRatesModifier
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.analytics.events.MagicCategory
import app.analytics.events.UserFlow
import app.feed.FeedActionLambda
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import media.Coroutines
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.analytics.events.RateModifiers
import app.chat.ai.MagicItemAvailabilityChecker
import app.chat.share.SuspendTaskLambda
import app.data.impl.api.models.toDomain
import app.analytics.events.MagicProcessingStatus
import app.analytics.events.MainMedia
import app.analytics.events.MainMediaType
import app.domain.entities.Magic
import kotlinx.coroutines.flow.FlowCollector
import app.chat.share.toUri
import app.flow.mutableEventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The custom-style editor of a magic item: the typed prompt, the community style and the rates
 * chosen, and where the upload of the picked photos stands. Any change of input resets the upload
 * to [UploadIdle], so an earlier upload never stays attached to changed input.
 */
class MagicDetailViewModel(
    val magicItem: MagicItem?,
    val analyticsRepository: AnalyticsRepository,
    /** Where the item's template and section are looked up (the draft preview's analytics, MagicStateMachine kind 0). */
    val dashboardRepository: StateHelper,
    /** The magic's blur-hash placeholders (SuspendTaskLambda case 11 turns one into a Uri). */
    val blurHashImages: BlurHashImageLoader,
    /** Where the picked video is cached before it is uploaded (FeedActionLambda case 2). */
    val cacheManager: MediaFileStore,
    /**
     * The community style id the editor was opened on (its "base_api" argument), which StyleLookupCoroutine looks for
     * first (then the item's communityApiId, then "default"); null when none was given.
     */
    val title: String? = null,
    /** The flow the editor was opened from (its AnalyticsScreen argument), as the generation's analytics report it. */
    val userFlow: UserFlow = UserFlow.NONE,
) : ViewModel() {
    val promptState = MutableStateFlow("")

    /** The style picked, or looked up for the item; null until then. */
    val selectedStyle = MutableStateFlow<CommunityStyle?>(null)

    /** The rates picked, or the category's defaults once looked up; null until then. */
    val selectedRate = MutableStateFlow<SelectedRatesModifier?>(null)

    val uploadState = MutableStateFlow<Any>(UploadIdle)

    /** The photo and the video picked for the style (their uris); null until picked. */
    val sourceImage = MutableStateFlow<String?>(null)
    val sourceVideo = MutableStateFlow<String?>(null)

    /** The picked video's uri under the name the video's caching reads it by (FeedActionLambda case 2). */
    val urlState get() = sourceVideo

    /** The check of the inputs before a generation ([Valid] or [InvalidResult]); null until checked. */
    val uiState = MutableStateFlow<SettingsUiStateLoaded?>(null)

    /** The sheet open over the editor: the community style picker ([SearchPresenter]) once opened; null for none. */
    val sheetState = MutableStateFlow<Any?>(null)

    val analytics get() = analyticsRepository

    /** The editor's input changed (the prompt typed, StyleScreenContent): the last check no longer holds, so it is cleared. */
    fun onResetValidation() {
        uiState.value = null
    }

    /** Where the editor's community styles are loaded from (DispatchCoroutine kind 5): Koin's CommunityRepository. */
    val communityRepository: app.interop.CommunityRepository by lazy { org.koin.core.context.GlobalContext.get().get<app.interop.CommunityRepository>() }

    /** The editor's community styles (SuspendTaskLambda kind 10: DispatchCoroutine kind 5's list, empty on failure). */
    val communityStyle: Flow<List<*>> = flow { SuspendTaskLambda(null, null, this@MagicDetailViewModel, 10).invoke(this) }

    private val coins: app.account.CoinsRepositoryImpl by lazy { GlobalContext.get().get<app.account.CoinsRepositoryImpl>() }

    /** The rate options of the item's category (InputValidationSuspend kind 1 picks their defaults). */
    val paywallRepository: Flow<RateModifiers?>
        get() = coins.createProductSource(magicItem?.category).map { it?.ratesModifier?.toDomain() }

    private val payments: app.account.PaywallController by lazy { GlobalContext.get().get<app.account.PaywallController>() }

    /** The account's subscription status (LOADING, NONE, TRIAL, ACTIVE), which picks the paywall's trigger. */
    val userState: StateFlow<AccountStatus> get() = payments.paywallState

    /** The paywall to open, once (the screen opens it when a generation isn't affordable). */
    val paywallState = mutableEventFlow<PaywallTrigger>()

    /** Signalled after the paywall event; nothing in the tree reads it. */
    val navigationState = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The account's drafts (InputValidationSuspend's last kind clears them). */
    val drafts: app.account.DraftsRepository by lazy { GlobalContext.get().get<app.account.DraftsRepository>() }

    private val availability: MagicItemAvailabilityChecker by lazy { GlobalContext.get().get<MagicItemAvailabilityChecker>() }

    /**
     * Whether the account may generate with the style's item (else the editor's own item) at the rates chosen: a paid
     * item needs a subscription or a purchase, and the balance must cover the price.
     */
    fun isAffordable(): Boolean {
        val item = selectedStyle.value?.communityItem ?: magicItem ?: return false
        return availability.isAvailable(item, selectedRate.value?.duration, selectedRate.value?.quality)
    }

    /** Generate (StyleScreenContent): the inputs are checked, then the generation or the paywall follows (InputValidationSuspend kind 2). */
    fun onGenerateStyleClicked() {
        viewModelScope.launch(block = InputValidationSuspend(this, 2))
    }

    /** The coins repository (CoinsRepositoryImpl), which the generation refreshes once it is sent. */
    val coinsRepository: app.account.CoinsRepositoryImpl get() = coins

    /** The balance, 0 while the coins load or after they failed to. */
    val balance: StateFlow<Int> by lazy {
        coins.coinsState.map { it.balance ?: 0 }.stateIn(viewModelScope, SharingStarted.Eagerly, coins.coinsState.value.balance ?: 0)
    }

    /** The dashboard section of the editor's item; null without one. */
    val category: MagicCategory? get() = magicItem?.itemId?.let { dashboardRepository.findSectionByItemId(it) }

    /** The community API id of the editor's item, which the upload carries. */
    val communityId: String? get() = magicItem?.communityApiId

    /** The item's blur-hash preview as a uri (SuspendTaskLambda kind 11); null without one, or until it is made. */
    val previewUrl: StateFlow<String?> =
        (magicItem?.blurHashImage?.let { image -> flow<String?> { SuspendTaskLambda(null, this@MagicDetailViewModel, image, 11).invoke(this) } } ?: emptyFlow<String?>())
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val mediaManager: app.magic.MagicMediaStore by lazy { GlobalContext.get().get<app.magic.MagicMediaStore>() }

    /**
     * The generations sheet (BottomSheetContent): the custom styles among the account's drafts, each as its status
     * shows it (as MagicFlowCollector kind 24 maps them); none at all is [EmptyState] (the sheet's empty text and
     * retry), null (the spinner) until the view model first reads them.
     */
    val generations: StateFlow<ContentSlotProvider?> by lazy {
        drafts.drafts.map { list ->
            list.filter { it.isCustomStyle }.map(::generation).ifEmpty { null }?.let(::GenerationsSuccess) ?: EmptyState
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    private fun generation(magic: Magic): MagicOwner = when (magic.status) {
        MagicProcessingStatus.DONE -> {
            val preview: suspend FlowCollector<Any?>.() -> Unit = { emit(resolvePreviewUrl(magic)) }
            val blurHash: suspend FlowCollector<Any?>.() -> Unit = { emit(magic.blurHash?.let { blurHashImages.toUri(it).toString() }) }
            PreviewMagic(magic, MutableStateFlow(magic.eventId !in drafts.repository.seen.value), v20.l(preview), v20.l(blurHash))
        }
        MagicProcessingStatus.FAILED -> MagicItemArgs(magic)
        MagicProcessingStatus.POSTPONED -> ScheduledMagic(magic, true)
        else -> ScheduledMagic(magic, false)
    }

    /** The generations sheet's retry (BottomSheetContent): the drafts are fetched again, and the sheet follows them. */
    fun reloadGenerations() {
        viewModelScope.launch { drafts.loadResults() }
    }

    /**
     * A generation's preview in the sheet: a finished one's result, any other its original, from the media here;
     * the server's preview when that can't be had (as the profile's generations, app.ui.compose3.DashboardViewModel).
     */
    suspend fun resolvePreviewUrl(magic: Magic): String? {
        val previewMedia = if (magic.status == MagicProcessingStatus.DONE) {
            mediaManager.fetchMedia(magic, MainMedia)
        } else {
            mediaManager.fetchMedia(magic, MainMediaType)
        }
        return previewMedia.map { it.toString() }.getOrNull() ?: magic.previewUrl
    }

    /** The account's drafts under the name the generation keeps its result by. */
    val draftRepository get() = drafts

    /** Where the editor's media go up (GenerateStyleCoroutine): the upload repository's magic task. */
    val uploadVideoInteractor: app.chat.ai.MagicItemUploader by lazy { app.chat.ai.MagicItemUploader(GlobalContext.get().get<app.interop.ItemsRepository>()) }

    /** The application's context. */
    fun context(): Context = GlobalContext.get().get()

    /** The picked video cached for the upload (FeedActionLambda kind 2), as a Result: null without a video, a failure if it can't be cached. */
    suspend fun waitForDraftSave(): Result<Uri?> = Coroutines.runCatching { FeedActionLambda(2, null, this) () as Uri? }

    init {
        // The style is looked up among the community styles, and the rates' defaults among the category's options.
        viewModelScope.launch(block = InputValidationSuspend(this, 0))
        viewModelScope.launch(block = InputValidationSuspend(this, 1))
    }
}

/** The editor's community style picker sheet (PaywallActionReference kind 0 opens it). */
object SearchPresenter

/** Where the editor's screen stands (its upload), as the screen shows it. */
interface UiState

/** No upload of the editor's photos is running. */
object UploadIdle : UiState

/** The editor's generation was sent (MagicSaveCoroutine), and the drafts fetched again. */
object MagicSaveDone : UiState
