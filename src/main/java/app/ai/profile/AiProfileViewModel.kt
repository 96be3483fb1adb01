package app.ai.profile

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AiProfileRepository
import app.account.ApplicationPropertiesLoader
import app.account.CoinsRepositoryImpl
import app.account.DraftsRepository
import app.account.PaywallController
import app.account.UserRepository
import app.analytics.events.AIProfileConfiguration2
import app.analytics.events.AnalyticsScreen
import app.analytics.events.ContentStatus
import app.analytics.events.GeoPoint
import app.auth.credentials.BlurHashImageLoader
import app.chat.ai.AiProfileUploader
import app.chat.ai.CoinsBalanceHolder
import app.chat.ai.GenerateMagicItemUseCase
import app.chat.ai.MagicAvailabilityChecker
import app.coroutines2.FaceDetectionException
import app.coroutines2.PhotoValidator
import app.domain.entities.ApplicationProperties
import app.domain.entities.MagicBlurHashImageData
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.generation.state.EmptyValues
import app.generation.state.GenerationProgress
import app.generation.state.MissingMagicItem
import app.generation.state.PhotoSelectionError
import app.generation.state.PhotoSelectionIdle
import app.generation.state.PhotoSelectionSuccess
import app.generation.state.PickedImage
import app.identity.Gender
import app.interop.CallHelpers
import app.interop.ItemsRepository
import app.interop.StateHelper
import app.media2.MediaFileStore
import app.ui.compose.FlowAdapter
import app.ui.compose.MappingFlow
import app.aiprofile.viewmodel.CoroutineLambda
import app.di.modules.DataStoreFlowMapper
import app.ui.holder.Utils
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import q10.g0_2
import v20.g1_2
import v20.t1_2

class AiProfileViewModel(
    val applicationPropertiesRepository: ApplicationPropertiesLoader,
    val analyticsRepository: AnalyticsRepository,
    val uploadRepository: ItemsRepository,
    private val enhanceInteractor: CoinsBalanceHolder,
    private val faceDetector: PhotoValidator,
    val coinsRepository: CallHelpers,
    val uploadAiProfileInteractor: GenerateMagicItemUseCase,
    paymentsRepository: PaywallController,
    private val generateAIProfileInteractor: AiProfileUploader,
    val aiProfileRepository: AiProfileRepository,
    private val draftRepository: DraftsRepository,
    private val userRepository: UserRepository,
    val dashboardRepository: StateHelper,
    private val blurhashImageGenerator: BlurHashImageLoader,
    private val canCreateAiProfileInteractor: MagicAvailabilityChecker,
    val cacheManager: MediaFileStore
) : ViewModel() {

    private var isProcessing = false

    private var screen = AnalyticsScreen.MAIN

    private val readyFlow = MutableStateFlow(true)

    val ready = readyFlow.asStateFlow()

    /**
     * The initial value is read from the current properties so .value is usable before the first
     * emission; the cast throws if that value is not ApplicationProperties.
     */
    private val maxPhotoCount = MappingFlow(
        applicationPropertiesRepository.propertiesRepository.asStateFlow(), 1
    ).stateIn(
        viewModelScope,
        t1_2.a,
        (applicationPropertiesRepository.propertiesRepository.value as ApplicationProperties).aiProfilePhotoValidatorConfig,
    )

    private val processVideoState = MappingFlow(
        applicationPropertiesRepository.propertiesRepository.asStateFlow(), 2
    ).stateIn(
        viewModelScope,
        t1_2.a,
        (applicationPropertiesRepository.propertiesRepository.value as ApplicationProperties).processVideoContent,
    )

    /**
     * Reads 0 until the coins flow first emits.
     */
    private val maxPhotos = FlowAdapter(
        DataStoreFlowMapper(
            (coinsRepository as CoinsRepositoryImpl).coins, 5
        ), 1
    ).stateIn(viewModelScope, t1_2.a, 0)

    private val photoItemsFlow = MutableStateFlow<List<PickedImage>>(emptyList())


    val photoItems = photoItemsFlow.asStateFlow()

    private val selectedPhotoFlow = MutableStateFlow<PickedImage?>(null)


    val selectedPhoto = selectedPhotoFlow.asStateFlow()

    private val enhanceItemFlow = MutableStateFlow<MagicItem?>(null)


    internal val enhanceItem = enhanceItemFlow.asStateFlow()

    val enhanceAvailable = CallbackFlow(
        enhanceItem,
        this,
        0
    ).stateIn(
        viewModelScope,
        t1_2.a,
        null
    )

    val enhanceItemCreditsAmount = CallbackFlow(enhanceItem, this, 1).stateIn(
        viewModelScope,
        t1_2.a,
        0
    )

    internal val paymentsState = paymentsRepository.paywallState

    private val progress = MutableStateFlow<Any>(GenerationProgress(0.0f))

    val generationProgress = progress.asStateFlow()

    private val generationResult = Utils.createScope()

    val result = generationResult.asStateFlow()

    init {
        // Started on creation and tied to viewModelScope, so it is cancelled with the view model.
        viewModelScope.launch(
            block = ScreenAutoCloseCoroutine(
                this,
                null,
                1
            )
        )
        g1_2(
            applicationPropertiesRepository.propertiesRepository.asStateFlow(),
            enhanceItem,
            CoroutineLambda(3),
            0
        ).stateIn(
            viewModelScope,
            t1_2.a,
            (applicationPropertiesRepository.propertiesRepository.value as ApplicationProperties).aiProfileConfiguration.onboardingVideoUrl
        )
    }

    internal val aiProfileConfig = MappingFlow(
        applicationPropertiesRepository.propertiesRepository.asStateFlow(), 3
    ).stateIn(
        viewModelScope,
        t1_2.a,
        (applicationPropertiesRepository.propertiesRepository.value as ApplicationProperties).aiProfileConfiguration
    )

    private val gender = DataStoreFlowMapper(userRepository.userState, 6).stateIn(
        viewModelScope, t1_2.a, Gender.FEMALE
    )

    /**
     * Starts with the female tutorial URL, matching the initial Gender.FEMALE of gender.
     */
    val exampleImageUrl = g1_2(
        aiProfileConfig,
        gender,
        CoroutineLambda(4),
        0
    ).stateIn(
        viewModelScope,
        t1_2.a,
        (aiProfileConfig.value as AIProfileConfiguration2).tutorialPhotoFemaleUrl
    )

    private val generationError = MutableStateFlow<Any>(EmptyValues.a)

    val mainError = generationError.asStateFlow()

    private val detectionError = MutableStateFlow<Any?>(null)

    val error = detectionError.asStateFlow()


    private suspend fun uploadPhoto(photoUrl: String?) {
        // A null state counts the same as having no profiles.
        val profiles = (aiProfileRepository.visibleProfilesState.value as Collection<*>?)
        val isFirstProfile = profiles == null || profiles.isEmpty()
        // Only the first profile passes the photo URL; later ones pass null.
        aiProfileRepository.updateUserPreference(
            if (!isFirstProfile) null else photoUrl,
            isFirstProfile
        )
    }

    fun addPhotos(imageUrls: List<String>) {
        viewModelScope.launch {
            // Reset to idle before validation so an earlier result is not shown while photos are
            // checked.
            generationError.value = PhotoSelectionIdle.a
            val validPhotos = ArrayList<PickedImage>()
            // Read once; duplicates are checked against this snapshot, not against photos added
            // while this coroutine suspends.
            val existingPhotos = photoItemsFlow.value
            for (imageUrl in imageUrls) {
                try {
                    val item = PickedImage(imageUrl)
                    // Photos already selected are skipped without validation but still count
                    // toward the failure number below.
                    if (existingPhotos.contains(item)) {
                        continue
                    }
                    // Rejection arrives as FaceDetectionException; any other exception ends the
                    // whole coroutine and leaves photoItemsFlow unchanged.
                    faceDetector.validatePhoto(
                        imageUrl,
                        maxPhotoCount.value as GeoPoint
                    )
                    validPhotos.add(item)
                } catch (ignored: FaceDetectionException) {
                    // Photos that fail validation are skipped
                }
            }

            // Counts every URL not added, duplicates included: 5 URLs with 1 duplicate and 1
            // rejected gives PhotoSelectionError(2).
            if (imageUrls.size != validPhotos.size) {
                generationError.value = PhotoSelectionError(imageUrls.size - validPhotos.size)
            } else {
                generationError.value = PhotoSelectionSuccess.a
            }

            // New photos are combined with the snapshot, with maxPhotosCount from the current
            // config passed alongside.
            photoItemsFlow.value = g0_2.e0(
                g0_2.Y(
                    validPhotos,
                    existingPhotos
                ), (aiProfileConfig.value as AIProfileConfiguration2).maxPhotosCount
            )
        }
    }

    suspend fun generateBlurHashUrl(data: MagicBlurHashImageData): String {
        return (blurhashImageGenerator.loadBlurHash(
            data
        ) as Uri).toString()
    }

    val isEnhanceAllowed: Boolean
        get() = canCreateAiProfileInteractor.canUseMagic(enhanceItem.value)

    val isMagicItemActive: Boolean
        get() {
            // Throws if no item is set, so call this only after enhanceItem has a value.
            val item = enhanceItem.value!!
            // Both an active subscription and a known category for the item are required.
            return enhanceInteractor.subscriptionState.value == ContentStatus.ACTIVE && CallHelpers.isKnown(
                enhanceInteractor.coinsRepository,
                item.category
            )
        }

    internal fun getRemainingPhotos(): List<PickedImage> {
        val selected = selectedPhotoFlow.value
        // With nothing selected, every photo is returned as is.
        if (selected == null) {
            return photoItemsFlow.value
        }
        return g0_2.d0(
            photoItemsFlow.value,
            SortingComparator(
                selected,
                0
            )
        )
    }

    fun startGeneration() {
        // With no item the coroutine gets a null source and last argument 0; otherwise it gets the
        // item and 1.
        if (enhanceItem.value == null) {
            progress.value = GenerationProgress(0.0f)
            val remainingPhotos = getRemainingPhotos()
            val source = enhanceItem.value
            // Each submission gets a fresh random token.
            val token = UUID.randomUUID().toString()
            viewModelScope.launch(
                block = SubmitMagicItemCoroutine(
                    this,
                    source,
                    token,
                    remainingPhotos,
                    null,
                    0
                )
            )
            return
        }
        // Progress is reset to zero before the photos are gathered and the job is launched.
        progress.value = GenerationProgress(0.0f)
        val remainingPhotos = getRemainingPhotos()
        // enhanceItem is read again here; if it was cleared since the check, progress reports
        // MissingMagicItem and nothing is launched.
        val source = enhanceItem.value ?: run {
            progress.value = MissingMagicItem.a
            return
        }
        val token = UUID.randomUUID().toString()
        viewModelScope.launch(
            block = SubmitMagicItemCoroutine(
                this,
                source,
                token,
                remainingPhotos,
                null,
                1
            )
        )
    }

}
