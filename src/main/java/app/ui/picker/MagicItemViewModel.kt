/*
 * Holds the picker screen's state for one magic item. It wraps the item in a state flow and
 * derives flags from it, the experiment flags, payments and AI profiles: chat editing, photo
 * availability, the tutorials, the profile label and paging of similar shots. A single pending
 * action slot links several observers. requestAction stores the action, observers clear it once
 * photo access or premium meets a ready profile list, and the login observer bumps a counter that
 * makes photo availability be checked again. Init starts six pipeline coroutines and the
 * observers, and clicks launch more pipeline cases or repository calls in viewModelScope.
 */
package app.ui.picker

import android.net.Uri
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.aiprofile.AiProfileFailed
import app.aiprofile.AiProfileHiddenState
import app.aiprofile.AiProfileLabelState
import app.aiprofile.AiProfileReady
import app.aiprofile.AiProfileTraining
import app.aiprofile.NoAiProfileState
import app.analytics.events.AIProfile
import app.analytics.events.AiProfileStatus
import dashboard.MagicCellItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.domain.entities.CommunityType
import app.domain.entities.MagicBlurHashImageData
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository

import app.media2.MediaFileStore
import app.media.DashboardActions

import app.interop.CallHelpers
import app.interop.CommunityRepository
import app.interop.SettingsStore
import app.interop.StateHelper

import detection.SamplesDetector

import flowutils.animateKdsTopMetricsFeature

import app.chat.ai.CoinsSource
import app.chat.ai.LimitsTutorialChecker
import app.chat.ai.MagicAvailabilityChecker
import app.chat.ai.MagicItemAvailabilityChecker
import app.chat.ai.MagicItemSaveInteractor
import app.chat.ai.PaymentsInteractor
import app.chat.ai.TutorialGate

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import app.magic.MagicMediaStore

import app.analytics.events.FeatureFlag
import app.analytics.events.MagicCellItemSelectedEvent
import app.analytics.events.MagicFlow
import app.analytics.events.MediaType2

import app.account.AiProfileRepository
import app.account.ApplicationPropertiesLoader
import app.account.FeatureFlagsStore
import app.account.PaywallController
import app.account.SelectedItemsStore
import app.account.SimilarShotsRepository

import app.ui.holder.Utils

/**
 * All work runs in viewModelScope, so it stops when the view model is cleared.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MagicItemViewModel internal constructor(
    val magicItem: MagicItem?,
    private val itemKey: String?,
    paymentsRepository: PaywallController,
    @JvmField val analyticsRepository: AnalyticsRepository,
    val aiProfileRepository: AiProfileRepository,
    val cacheManager: MediaFileStore,
    private val mediaManager: MagicMediaStore,
    private val coinsRepository: CallHelpers,
    private val tutorialRepository: SettingsStore,
    val communityRepository: CommunityRepository,
    val dashboardRepository: StateHelper,
    experimentsRepository: FeatureFlagsStore,
    private val applicationPropertiesRepository: ApplicationPropertiesLoader,
    private val selfieTutorialInteractor: TutorialGate,
    private val productTutorialInteractor: LimitsTutorialChecker,
    private val canCreateAiProfileInteractor: MagicAvailabilityChecker,
    val canProcessPhotoInteractor: MagicItemAvailabilityChecker,
    private val canProcessFineTuneInteractor: CoinsSource,
    private val canProcessVideoInteractor: PaymentsInteractor,
    val savedBoardRepository: SelectedItemsStore,
    val savedCellsInteractor: MagicItemSaveInteractor,
    @JvmField val similarShotsRepository: SimilarShotsRepository
) : ViewModel() {
    /**
     * Starts as null and becomes the constructor item once the eager flow emits. A null item keeps
     * it null for good. Readers of .value right after construction can see null, and
     * saveAndShareMedia waits up to five seconds for a non-null item.
     */
    @JvmField val magicItemState = flow {
        emit(magicItem)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )
    /**
     * Set by sendPickerScreenAnalytics. Each non-null value resets mediaUri to empty through
     * observeEditPictureActions.
     */
    val pickerScreenFlow = MutableStateFlow<MagicFlow?>(null)
    val pickerScreenFlowState = pickerScreenFlow.asStateFlow()
    val showChatInsteadOfEditStyle = experimentsRepository.observeFlag(FeatureFlag.ShowChatInsteadOfEditStyle)
    private val processThroughChatEnabledSource = magicItemState
        .map { it?.editablePrompt != null }
    /**
     * True only when the experiment flag is on and the item has an editable prompt (what the chat edits). It stays false until
     * both sources have emitted.
     */
    val processThroughChatEnabled = combine(
        experimentsRepository.observeFlag(FeatureFlag.EnableProcessingThroughChat),
        processThroughChatEnabledSource
    ) { flagEnabled, supportsChat ->
        flagEnabled == true && supportsChat
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        initialValue = false
    )
    /**
     * The flag's value is read only when an item emits. A later change of the flag alone does not
     * recompute this.
     */
    val canEditStyleInChat = animateKdsTopMetricsFeature(
        magicItemState.map { it?.editablePrompt != null }.mapLatest { supportsChat ->
            supportsChat && showChatInsteadOfEditStyle.value == true
        },
        viewModelScope
    )

    /**
     * Any non-null value means an action is waiting, and the observers below set it back to null.
     */
    private val pendingAction = MutableStateFlow<Any?>(null)
    val pendingActionState = pendingAction.asStateFlow()
    val isLoading = Utils.createScope()
    val isLoadingState = isLoading.asStateFlow()
    /**
     * A null list from the repository becomes empty, so the observers can test isNotEmpty without
     * a null check.
     */
    val aiProfileReady = aiProfileRepository.visibleProfilesState
        .map { aiProfiles -> aiProfiles.orEmpty().map { it } }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialValue = emptyList(),
        )
    val isProcessing = Utils.createScope()
    val isProcessingState = isProcessing.asStateFlow()
    val isSaving = Utils.createScope()
    val isSavingState = isSaving.asStateFlow()
    private val searchQuery = MutableStateFlow("")
    val searchQueryState = searchQuery.asStateFlow()
    private val mediaUri = MutableStateFlow(Uri.EMPTY)
    val mediaUriState = mediaUri.asStateFlow()
    val isPaymentPending = Utils.createScope()
    val isPaymentPendingState = isPaymentPending.asStateFlow()
    val paymentsStatus = paymentsRepository.purchaseStatus

    /**
     * The values are, in order: liked, uses and likes. Liked is read once from the liked-ids flow
     * at construction, and toggleLike replaces the whole state later.
     */
    val communityMetricsFlow = MutableStateFlow(
        CustomStyleUiState(
            magicItem?.let { communityRepository.observeLikedIds(it).value } ?: false,
            magicItem?.communityMetrics?.uses ?: 0,
            magicItem?.communityMetrics?.likes ?: 0,
        )
    )
    val communityMetricsState = communityMetricsFlow.asStateFlow()

    /**
     * The derived flags are computed once from the constructor item, and a null item makes every
     * one of them false. The try-style flag also needs the template to be something other than
     * text.
     */
    val photoReelOptions = MutableStateFlow(
        PickerUiState(
            false,
            1,
            10,
            100,
            false,
            magicItem?.isFineTunable() == true,
            magicItem?.isFineTunableRequired() == true,
            magicItem?.isTryStyleEnabled == true && magicItem.templateMediaType != MediaType2.TEXT,
            magicItem?.isEnhance == true,
            magicItem?.isCustomStyle() == true,
            magicItem?.isTwoPhotoPickerTemplate() == true,
            magicItem?.templateMediaType == MediaType2.TEXT,
            false,
            false,
            false,
            magicItem?.isGroupShots() == true,
        )
    )
    /**
     * The pending action only serves as a trigger. Each change of profiles or action re-emits
     * Content with the current profiles, and it starts as Loading.
     */
    val reelUri = combine(aiProfileRepository.visibleProfilesState, pendingActionState) { profiles, action ->
        profiles to action
    }.mapLatest { (profiles, _) ->
        SamplesDetector.Detection.Content(profiles)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        initialValue = SamplesDetector.Detection.Loading
    )
    val isReelGenerating = Utils.createScope()
    val isReelGeneratingState = isReelGenerating.asStateFlow()
    val isSharing = Utils.createScope()
    val sharingState = isSharing.asStateFlow()
    val isDownloading = Utils.createScope()
    val downloadingState = isDownloading.asStateFlow()
    val photoReelOptionsState = photoReelOptions.asStateFlow()

    /** The coins, which fine-tuning costs: refreshed for a fine-tunable item (ItemIdCoroutine). */
    val counterUpdater get() = coinsRepository as contracts.CoinsRepository

    /** The item passed on once it is there: what the picker's collectors and analytics wait for. */
    val chatStyleEditSource = magicItemState.filterNotNull()
    val usesCount = communityMetricsState.map { it.usesCount }

    /** Whether the selfie and the product tutorials show; set by the observers below. */
    /** The AI profile picked on the screen (its person id); null until one is picked. */
    val selectedAiProfileId = MutableStateFlow<String?>(null)

    /** The gallery asked for, once (consumed by the picker screen's effect). */
    val galleryRequest = MutableStateFlow<DashboardActions<Boolean>?>(null)

    /**
     * Both tutorial states are written by the observers below, by requestPhoto and by the
     * pipeline.
     */
    val selfieTutorialState = MutableStateFlow(false)
    val productTutorialState = MutableStateFlow(false)

    /** Bumped to check the photo access again (a profile became usable); it re-runs [photoAvailability]. */
    private val photoAvailabilityChecks = MutableStateFlow(0)

    /** Whether the item can be processed as a photo now: re-checked on each item, payment change and re-check. */
    private val photoAvailability = combine(magicItemState, paymentsStatus, photoAvailabilityChecks) { item, _, _ ->
        item != null && canProcessPhotoInteractor.isAvailable(item, null, null)
    }

    /** The selected product's id and the chat-instead-of-edit flag as last seen (MagicItemStateCollector). */
    val selectedProductState = MutableStateFlow<String?>(null)
    /**
     * Read and written outside this class.
     */
    val isFeatureEnabled = MutableStateFlow(false)

    init {
        // Launches cases 0 to 5 inclusive. Cases 6 to 9 are launched on demand by the click
        // methods below.
        for (case in 0..5) viewModelScope.launch { TuningPipelineCoroutine(this@MagicItemViewModel, case)(this) }
        observeSelfieTutorial()
        observeProductTutorial()
        observePickerPendingActions()
        observeCustomStylePendingActions()
        observeLoginFlowActions()
        observeEditPictureActions()
    }

    private fun observeSelfieTutorial() = viewModelScope.launch {
        // This is only true after a true emission. So a false clears the tutorial state only when
        // this observer had set it, and an initial false leaves a value set elsewhere, such as by
        // requestPhoto, in place.
        var shouldForward = false
        photoAvailability
            .onEach { isRequired ->
                if (isRequired) {
                    shouldForward = true
                    // The hint check runs against the current state value, not the emitted flag,
                    // and a null item gives false.
                    selfieTutorialState.value = magicItemState.value?.let { selfieTutorialInteractor.shouldShowHint(it) } == true
                } else if (shouldForward) {
                    shouldForward = false
                    selfieTutorialState.value = false
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeProductTutorial() = viewModelScope.launch {
        var shouldForward = false
        // Each item emission re-reads canProcessFineTune, which itself reads the current state
        // value.
        magicItemState.map { canProcessFineTune() }
            .onEach { isRequired ->
                if (isRequired) {
                    shouldForward = true
                    productTutorialState.value = magicItemState.value?.let { productTutorialInteractor.awaitLimitCheck(it) } == true
                } else if (shouldForward) {
                    shouldForward = false
                    productTutorialState.value = false
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observePickerPendingActions() = viewModelScope.launch {
        // pendingAction is read only when photo availability or the profiles emit, so a newly set
        // action waits for their next emission. After a true, clearing the action emits no false
        // until a source emits again, because of distinctUntilChanged.
        combine(
            photoAvailability,
            aiProfileReady
        ) { hasAccess, profiles ->
            pendingAction.value != null && (hasAccess || profiles.isNotEmpty())
        }.distinctUntilChanged()
            .onEach { shouldExecuteAction ->
                if (shouldExecuteAction) {
                    pendingAction.value = null
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeCustomStylePendingActions() = viewModelScope.launch {
        // This has the same clearing rule as above, but it is gated by the premium flag instead of
        // photo availability.
        canProcessVideoInteractor.paymentsRepository.isPremium
            .combine(aiProfileReady) { hasAccess, profiles ->
                pendingAction.value != null && (hasAccess || profiles.isNotEmpty())
            }
            .distinctUntilChanged()
            .onEach { shouldExecuteAction ->
                if (shouldExecuteAction) {
                    pendingAction.value = null
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeLoginFlowActions() {
        viewModelScope.launch {
            // Runs only while an action is pending. When canUseMagic turns true, the recheck
            // counter is bumped. That re-runs photoAvailability, which feeds the selfie tutorial
            // and the pending action clearing.
            pendingActionState
                .filter { it != null }
                .combine(magicItemState) { _, item -> canCreateAiProfileInteractor.canUseMagic(item) }
                .distinctUntilChanged()
                .onEach { isEligible ->
                    if (isEligible) {
                        // A new number always differs from the old one, so the state flow emits
                        // and the combine re-evaluates.
                        photoAvailabilityChecks.value++
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    private fun observeEditPictureActions() = viewModelScope.launch {
        pickerScreenFlowState
            .filter { it != null }
            .onEach { mediaUri.value = Uri.EMPTY }
            .launchIn(viewModelScope)
    }

    /**
     * This is false while the item is still null.
     */
    fun canProcessFineTune(): Boolean {
        val value = magicItemState.value
        if (value != null) {
            return CallHelpers.isKnown(coinsRepository, value.category)
        }
        return false
    }

    /**
     * This is true if the user is premium or the last purchase status is exactly true. A null or
     * false status does not count.
     */
    fun canProcessVideo(): Boolean {
        val paymentsRepository = canProcessVideoInteractor.paymentsRepository
        return paymentsRepository.isPremium.value ||
            paymentsRepository.purchaseStatus.value == true
    }

    /** A photo is asked for: the selfie tutorial shows first when its hint applies to the item, else the gallery is requested. */
    suspend fun requestPhoto() {
        val item = magicItemState.value
        if (item != null && selfieTutorialInteractor.shouldShowHint(item)) {
            selfieTutorialState.value = true
        } else {
            galleryRequest.value = DashboardActions(true)
        }
    }

    suspend fun loadImageUrl(data: MagicBlurHashImageData): String {
        return mediaManager.decodeBlurHash(data).toString()
    }

    fun sendPickerScreenAnalytics(pickerScreenFlow: MagicFlow) {
        this.pickerScreenFlow.value = pickerScreenFlow
        // Without an item, the event carries an empty id, free as true and CommunityType.NONE.
        val itemId = magicItemState.value?.itemId ?: ""
        val isFree = magicItemState.value?.isFree ?: true
        val communityType = magicItemState.value?.communityType ?: CommunityType.NONE
        analyticsRepository.trackEvent(MagicCellItemSelectedEvent(pickerScreenFlow, isFree, itemId, communityType))
    }

    /** The picker's AI profile label: hidden until the profiles are known, none, else the picked (or first) profile. */
    val reelUiState: StateFlow<AiProfileLabelState> = combine(aiProfileRepository.visibleProfilesState, selectedAiProfileId) { profiles, id ->
        val profile = profiles?.let { list -> list.firstOrNull { it.personId == id } ?: list.firstOrNull() }
        when {
            // A null list hides the label, and an empty list shows no profile. An id that matches
            // nothing, or no pick yet, falls back to the first profile. For example, profiles [A
            // ready, B failed] with id "B" give AiProfileFailed(B), and with id null they give
            // AiProfileReady(A).
            profiles == null -> AiProfileHiddenState
            profile == null -> NoAiProfileState
            profile.status == AiProfileStatus.READY -> AiProfileReady(profile)
            profile.status == AiProfileStatus.FAILED -> AiProfileFailed(profile)
            else -> AiProfileTraining(profile)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AiProfileHiddenState)

    /** The item's similar shots, page by page, for the grid under the preview. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val magicItemsFlow: Flow<PagingData<MagicItem>> = chatStyleEditSource.flatMapLatest { item ->
        Pager(PagingConfig(pageSize = 20)) {
            // Keys are offsets into the similar shots. There is no previous key, so pages load
            // forward only, and a null refresh key restarts a refresh from offset 0.
            object : PagingSource<Int, MagicItem>() {
                override fun getRefreshKey(state: PagingState<Int, MagicItem>): Int? = null

                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MagicItem> = try {
                    // The first load has a null key and so starts at offset 0. Its loadSize
                    // follows the Paging initial load size, which by default is three page sizes.
                    // The next key is the server's nextOffset, or null when no more pages remain.
                    val page = similarShotsRepository.loadSimilarShots(item.itemId, params.loadSize, params.key ?: 0)
                    LoadResult.Page(page.items, null, if (page.hasMore) page.nextOffset else null)
                } catch (e: Exception) {
                    // A failed page becomes an Error result for the paging UI instead of an
                    // exception in the collector.
                    LoadResult.Error(e)
                }
            }
        }.flow
    }.cachedIn(viewModelScope)

    fun onAiProfileSelected(personId: String) {
        selectedAiProfileId.value = personId
    }

    /** Deletes the profile on the server, then loads the list again, so the profile sheet drops it. */
    fun deleteAiProfile(profile: AIProfile) {
        viewModelScope.launch {
            // The refresh runs only after the delete returns. A throwing delete ends the coroutine
            // before the refresh.
            aiProfileRepository.deleteProfile(profile.personId)
            aiProfileRepository.refresh(force = true)
        }
    }

    /** The custom style's like, turned over (TuningPipelineCoroutine 9). */
    fun toggleLikeCustomStyleClicked() {
        viewModelScope.launch { TuningPipelineCoroutine(this@MagicItemViewModel, 9)(this) }
    }

    /** The item shown, saved to the board or taken off it (TuningPipelineCoroutine 6). */
    fun onSaveSelectedStyleClick() {
        viewModelScope.launch { TuningPipelineCoroutine(this@MagicItemViewModel, 6)(this) }
    }

    /** A similar shot, saved to the board or taken off it. */
    fun onSaveCellClick(cell: MagicCellItem) {
        // Passes the item together with whether the board currently has its id selected.
        viewModelScope.launch { savedCellsInteractor.setItemSaved(cell.magicItem, savedBoardRepository.isSelected(cell.magicItem.itemId)) }
    }

    fun setSelfieTutorialShowed() {
        viewModelScope.launch { TuningPipelineCoroutine(this@MagicItemViewModel, 8)(this) }
    }

    fun setProductTutorialShowed() {
        viewModelScope.launch { TuningPipelineCoroutine(this@MagicItemViewModel, 7)(this) }
    }

    /** The tutorials' shown counters, as the picker's coroutines count them. */
    val usageStats get() = tutorialRepository

    /** The app's properties, which the picker's coroutines observe. */
    val itemStore get() = applicationPropertiesRepository

    /** An action the picker waits with until the item can be processed (the observers above clear it then). */
    fun requestAction(action: Any?) {
        // Passing null clears a waiting action.
        pendingAction.value = action
    }
}
