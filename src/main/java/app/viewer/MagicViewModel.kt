package app.viewer

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ApplicationPropertiesLoader
import app.account.FeatureFlagsStore
import app.account.PaywallController
import app.account.UserIdentityProvider
import app.analytics.events.MainMedia
import app.analytics.events.MultiResult
import app.analytics.events.ViewerType
import app.auth.credentials.BlurHashImageLoader
import app.chat.ai.ReviewEligibilityChecker
import app.chat.ai.SubscriptionRequirementChecker
import app.chat.ai.WatermarkProcessor
import app.domain.entities.Magic
import app.domain.entities.MagicBlurHashImageData
import app.domain.repositories.AnalyticsRepository
import app.interop.AppReviewRepository
import app.interop.LimitsRepository
import app.interop.StateHelper
import app.magic.MagicMediaStore
import app.media.ChatMessageWrapper
import app.media.MediaSaver
import app.preferences.PreferencesRepository
import app.share.ShareTargets
import app.analytics.events.MagicCategory
import app.domain.entities.MagicItem
import app.share.SharingState
import app.analytics.events.FeatureFlag
import app.analytics.events.ReviewTrigger
import app.domain.entities.WatermarkConfiguration
import app.media.DashboardActions
import app.share.ShareItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import v20.l1_2
import java.io.File

/**
 * The viewer of one generated result ([magic]): which of its media is shown ([currentKeyView]),
 * and the share ([saveStateFlow], [progressFlow]) and gallery save ([viewStateFlow]) of that media.
 * The jobs that drive it are LoadItemJob (share) and AutosaveJob (save); the file they hand on is
 * the media as the watermark processor prepares it.
 */
class MagicViewModel internal constructor(
    val viewerType: ViewerType,
    val magic: Magic,
    val shouldShowAppReviewInteractor: ReviewEligibilityChecker,
    val limitsRepository: LimitsRepository,
    val savingManager: MediaSaver,
    val applicationPropertiesRepository: ApplicationPropertiesLoader,
    val appPreferenceStore: PreferencesRepository,
    val analytics: AnalyticsRepository,
    val paymentsRepository: PaywallController,
    internal val saveResultInteractor: WatermarkProcessor,
    val featureFlagsStore: FeatureFlagsStore,
    val canShareInteractor: SubscriptionRequirementChecker,
    val mediaManager: MagicMediaStore,
    val shareManager: ShareTargets,
    val environmentRepository: UserIdentityProvider,
    val dashboardRepository: StateHelper,
    val appReviewRepository: AppReviewRepository,
    val blurhashImageGenerator: BlurHashImageLoader,
) : ViewModel() {
    val currentKeyView = MutableStateFlow(viewerType)
    @JvmField val saveStateFlow = MutableStateFlow(BarcodeSpec.INITIAL)
    @JvmField val viewStateFlow = MutableStateFlow(MessageTextParams.INITIAL)

    /** The share (saveStates) and gallery-save (viewStates) state of each media, as ViewerStateFlow reads them when the shown media changes. */
    var saveStates: Map<ViewerType, BarcodeSpec> = emptyMap()
    var viewStates: Map<ViewerType, MessageTextParams> = emptyMap()
    val isLoadingFlow = MutableStateFlow(false)

    /** The template item of the result and its category, once the viewer has found them. */
    val magicItemState = MutableStateFlow<MagicItem?>(null)
    val templateState = MutableStateFlow<MagicCategory?>(null)

    /** The index of the shown media among the result's. */
    val pageIndexState = MutableStateFlow(0)
    val selectedStateSecond: StateFlow<Int> get() = pageIndexState

    /** How the sharing of the reel stands. */
    val sharingStatusFlow = MutableSharedFlow<SharingState>(extraBufferCapacity = 1)

    /** What a share has produced: a [ShareFile] or a [Failure], each read once. */
    val progressFlow = MutableStateFlow<ChatMessageWrapper<EmptyBase>?>(null)

    /** The paywall that a refused share asks for. */
    val sharedFlowState = MutableStateFlow<ChatMessageWrapper<Any>?>(null)

    /** Whether a finished share goes on to the save-and-share screen: the ShareSaveScreen experiment, off until it is on. */
    val saveShareEnabled: StateFlow<Boolean> = featureFlagsStore.observeFlag(FeatureFlag.ShareSaveScreen)
        .map { it == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The watermark over the shown media: the app's properties' watermark with its image resolved (ViewerStateFlow kind 2). */
    @Suppress("UNCHECKED_CAST")
    val watermarkState: StateFlow<WatermarkConfiguration> =
        (SwitchedFlow(applicationPropertiesRepository.propertiesRepository, this, 0) as Flow<WatermarkConfiguration>)
            .stateIn(viewModelScope, SharingStarted.Eagerly, WatermarkConfiguration.DEFAULT)

    /** The review prompt's event: Unit once a share qualifies for it (the after-share trigger), read once. */
    val reviewEvent = MutableStateFlow<DashboardActions<Unit?>>(DashboardActions(null))

    /** Shares the shown media with the default target; [fromViewer] tells the viewer's share button (true) from the reel's (false). */
    fun share(fromViewer: Boolean) = shareItemAction(this)()

    /** Shares the shown media with [target]'s app. */
    fun share(target: ShareItem) {
        viewModelScope.launch { LoadItemJob(0, this@MagicViewModel, target).run() }
    }

    /** The share screen has returned: the share is over and idle again, and the review prompt follows when it qualifies. */
    fun onShared() {
        setSaveState(BarcodeSpec.INITIAL)
        viewModelScope.launch {
            if (shouldShowAppReviewInteractor.shouldRequestReview(ReviewTrigger.AFTER_SHARE, magic.eventId)) reviewEvent.value = DashboardActions(Unit)
        }
    }

    fun setSaveState(state: BarcodeSpec) {
        saveStateFlow.value = state
    }

    fun setViewState(state: MessageTextParams) {
        viewStateFlow.value = state
    }

    fun getOutputMediaTarget(): ViewerType = currentKeyView.value

    /** The media of [mediaTarget] (the shown one when null), watermarked unless the account is paid. */
    @JvmName("prepareMediaFile")
    suspend fun prepareMediaFile(mediaTarget: ViewerType?, autosaveEnabled: Boolean): Result<File> =
        saveResultInteractor.processMedia(mediaTarget ?: currentKeyView.value, magic, autosaveEnabled)

    /** The preview image of [type]'s media, as the media store holds it; null while it has none. */
    fun createImageUriState(magic: Magic, type: ViewerType): l1_2<Any?> =
        l1_2(MutableStateFlow(mediaManager.getPreviewFile(magic, type).takeIf { it.exists() }?.let { Uri.fromFile(it) }))

    /** The result's blur-hash image, decoded in the background; null until then or without a blur hash. */
    fun createBlurhashState(blurHash: MagicBlurHashImageData?): l1_2<Any?> {
        val state = MutableStateFlow<Any?>(null)
        if (blurHash != null) viewModelScope.launch { state.value = blurhashImageGenerator.loadBlurHash(blurHash) }
        return l1_2(state)
    }

    /** An autosave runs once a result: not when its event is among the autosaved ones. */
    suspend fun shouldShowAppReview(): Boolean =
        magic.eventId !in appPreferenceStore.preferences.first().autosavedResults

    fun trackShareError(error: Throwable) {
        analytics.logError("Couldn't share ${magic.eventId}", error)
    }

    /** A failed share is reported and leaves the share idle again. */
    fun onShareError(error: Throwable) {
        trackShareError(error)
        setSaveState(BarcodeSpec.INITIAL)
    }

    /** A failed save is reported and leaves the save to be started again. */
    fun onSaveError(autosaveEnabled: Boolean, error: Throwable) {
        analytics.logError(if (autosaveEnabled) "Couldn't autosave ${magic.eventId}" else "Couldn't save ${magic.eventId}", error)
        setViewState(MessageTextParams.INITIAL)
    }

    /** Saves the media of [mediaTarget] (the shown one when null) to the gallery, prepared as for sharing. */
    suspend fun saveToGallery(mediaTarget: ViewerType?) {
        setViewState(MessageTextParams.IN_PROGRESS)
        prepareMediaFile(mediaTarget, false)
            .mapCatching { savingManager.saveToGallery(it).getOrThrow() }
            .onSuccess { setViewState(MessageTextParams.SAVED) }
            .onFailure { onSaveError(false, it) }
    }

    /** Saves every media of the result to the gallery, the main one then each additional result; the first failure stops it. */
    suspend fun saveAndShareMedia() {
        setViewState(MessageTextParams.IN_PROGRESS)
        for (type in listOf(MainMedia) + List(magic.additionalResults?.size ?: 0) { MultiResult(it) }) {
            prepareMediaFile(type, false).mapCatching { savingManager.saveToGallery(it).getOrThrow() }
                .onFailure { onSaveError(false, it); return }
        }
        setViewState(MessageTextParams.SAVED)
    }

    companion object {
        @JvmStatic
        suspend fun saveToGallery(viewModel: MagicViewModel, mediaTarget: ViewerType?) = viewModel.saveToGallery(mediaTarget)

        @JvmStatic
        suspend fun saveAndShareMedia(viewModel: MagicViewModel) = viewModel.saveAndShareMedia()

        @JvmStatic
        suspend fun shouldShowAppReview(viewModel: MagicViewModel): Boolean = viewModel.shouldShowAppReview()
    }

    /** The payments (PaywallController) under the name the viewer's watermark check reads them by. */
    val subscriptions get() = paymentsRepository
}
