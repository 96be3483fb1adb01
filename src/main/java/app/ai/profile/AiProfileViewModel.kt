/*
 * Holds the state behind picking photos, building an AI profile from them and generating a magic
 * item from that profile. Settings from the properties loader are mapped into StateFlows in
 * viewModelScope, each seeded from the loader's current value so it has a value before anything
 * collects it. addPhotos and removeImage edit the picked-photo list, and each photo check writes
 * its outcome to generationError. startGeneration launches a submission coroutine with a fresh
 * token, and the upload and polling methods report through generationProgressFlow,
 * generationResult and the drafts. Progress, success and failure all go through the single
 * generationProgressFlow, so the screen shows one state at a time.
 */
package app.ai.profile

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AiProfileRepository
import app.account.MediaUploader
import app.analytics.events.AIProfile
import app.analytics.events.RateModifier
import app.domain.entities.Magic
import app.generation.state.Success
import app.magic.generation.generateMagic
import org.json.JSONArray
import org.json.JSONObject
import app.account.ApplicationPropertiesLoader
import app.account.CoinsRepositoryImpl
import app.account.DraftsRepository
import app.account.PaywallController
import app.account.UserRepository
import app.analytics.events.AIProfileConfiguration2
import app.analytics.events.AnalyticsScreen
import app.analytics.events.AccountStatus
import app.analytics.events.AiProfileStatus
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
import app.generation.state.GenerationFailed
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
import app.analytics.events.CoinsLoaded
import app.analytics.events.UserFlow
import app.ui.holder.Utils
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import q10.g0_2
import v20.t1_2

/**
 * Some collaborators arrive as interfaces and are cast later (coinsRepository to
 * CoinsRepositoryImpl, uploadRepository to MediaUploader), so the instances passed here must be
 * those classes or the first use throws ClassCastException.
 */
class AiProfileViewModel internal constructor(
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
    val userRepository: UserRepository,
    val dashboardRepository: StateHelper,
    private val blurhashImageGenerator: BlurHashImageLoader,
    private val canCreateAiProfileInteractor: MagicAvailabilityChecker,
    val cacheManager: MediaFileStore
) : ViewModel() {

    var isProcessing = false

    var userFlow = UserFlow.MAIN

    private val readyFlow = MutableStateFlow(true)

    val ready = readyFlow.asStateFlow()

    /**
     * Holds aiProfilePhotoValidatorConfig, which addPhotos passes as a GeoPoint to every
     * validatePhoto call, so the check follows the latest loaded properties.
     */
    private val maxPhotoCount = applicationPropertiesRepository.propertiesRepository.asStateFlow().map {
        it.aiProfilePhotoValidatorConfig
    }.stateIn(
        viewModelScope,
        t1_2.a,
        (applicationPropertiesRepository.propertiesRepository.value as ApplicationProperties).aiProfilePhotoValidatorConfig,
    )

    /**
     * Mirrors processVideoContent from the properties, starting from the loader's current value
     * cast to ApplicationProperties.
     */
    internal val processVideoState = applicationPropertiesRepository.propertiesRepository.asStateFlow().map {
        it.processVideoContent
    }.stateIn(
        viewModelScope,
        t1_2.a,
        (applicationPropertiesRepository.propertiesRepository.value as ApplicationProperties).processVideoContent,
    )

    /**
     * The coins balance, as the upload events report it; reads 0 until the coins are first loaded.
     */
    val maxPhotosState = (coinsRepository as CoinsRepositoryImpl).coins.filterIsInstance<CoinsLoaded>().map {
        // The filter drops every other kind of coin emission, so the value keeps the last loaded
        // balance between loads.
        it.balance
    }.stateIn(viewModelScope, t1_2.a, 0)

    /**
     * The picked photos in display order; addPhotos appends to it and removeImage takes items out,
     * and getRemainingPhotos reads it when a generation starts.
     */
    internal val photoItemsFlow = MutableStateFlow<List<PickedImage>>(emptyList())


    val photoItems = photoItemsFlow.asStateFlow()

    /**
     * Null means no photo is selected, and getRemainingPhotos then returns the full list
     * unchanged.
     */
    internal val selectedPhotoFlow = MutableStateFlow<PickedImage?>(null)


    val selectedPhoto = selectedPhotoFlow.asStateFlow()

    /**
     * This item decides the startGeneration path: null submits with kind 0 and no item, non-null
     * submits the item with kind 1.
     */
    val magicItemFlow = MutableStateFlow<MagicItem?>(null)


    internal val enhanceItem = magicItemFlow.asStateFlow()

    /**
     * The category of the item to enhance, null while there is none.
     */
    val enhanceAvailable = enhanceItem.map { it?.category }.stateIn(
        viewModelScope,
        t1_2.a,
        null
    )

    /**
     * Without an item the cost is 0; otherwise it is looked up by the item's category through
     * CallHelpers.lookupIndex.
     */
    val enhanceItemCreditsAmount = enhanceItem.map {
        if (it == null) 0 else CallHelpers.lookupIndex(coinsRepository, it.category)
    }.stateIn(
        viewModelScope,
        t1_2.a,
        0
    )

    internal val paymentsState = paymentsRepository.paywallState

    /**
     * Typed Any? because it carries several kinds of state: GenerationProgress while uploading,
     * Success with the finished magic, GenerationFailed or MissingMagicItem.
     */
    @JvmField
    val generationProgressFlow = MutableStateFlow<Any?>(GenerationProgress(0.0f))

    val generationProgress = generationProgressFlow.asStateFlow()

    /**
     * observeAiProfile writes the new profile's id here once the server reports it ready.
     */
    internal val generationResult = Utils.createScope()

    val result = generationResult.asStateFlow()

    init {
        // An enhance item switches to the enhancer onboarding video; until the properties or the
        // item emit, the regular onboarding URL from the current properties is used.
        combine(
            applicationPropertiesRepository.propertiesRepository.asStateFlow(),
            enhanceItem,
        ) { properties, item ->
            // A null item uses the regular onboarding video.
            if (item != null && item.isEnhance) properties.aiProfileConfiguration.enhancerOnboardingVideoUrl
            else properties.aiProfileConfiguration.onboardingVideoUrl
        }.stateIn(
            viewModelScope,
            t1_2.a,
            (applicationPropertiesRepository.propertiesRepository.value as ApplicationProperties).aiProfileConfiguration.onboardingVideoUrl
        )
    }

    /**
     * Its maxPhotosCount caps the list in addPhotos, and its tutorial photo URLs feed
     * exampleImageUrl.
     */
    internal val aiProfileConfig = applicationPropertiesRepository.propertiesRepository.asStateFlow().map {
        it.aiProfileConfiguration
    }.stateIn(
        viewModelScope,
        t1_2.a,
        (applicationPropertiesRepository.propertiesRepository.value as ApplicationProperties).aiProfileConfiguration
    )

    /**
     * The "gender" setting is matched against entry names ignoring case, so "male" gives MALE; a
     * missing setting or one matching no entry falls back to FEMALE.
     */
    val genderState = userRepository.settings.map { settings ->
        Gender.entries.firstOrNull { it.name.equals(settings["gender"], ignoreCase = true) } ?: Gender.FEMALE
    }.stateIn(
        viewModelScope, t1_2.a, Gender.FEMALE
    )

    /**
     * Only MALE gets the male tutorial photo; every other gender shows the female one, which is
     * also the starting value.
     */
    val exampleImageUrl = combine(aiProfileConfig, genderState) { configuration, gender ->
        if (gender == Gender.MALE) configuration.tutorialPhotoMaleUrl else configuration.tutorialPhotoFemaleUrl
    }.stateIn(
        viewModelScope,
        t1_2.a,
        (aiProfileConfig.value as AIProfileConfiguration2).tutorialPhotoFemaleUrl
    )

    /**
     * Holds the photo check's outcome: PhotoSelectionIdle while checking, then
     * PhotoSelectionSuccess or PhotoSelectionError with the number of rejected photos.
     */
    private val generationError = MutableStateFlow<Any>(EmptyValues.a)

    val mainError = generationError.asStateFlow()

    private val detectionError = MutableStateFlow<Any?>(null)

    val error = detectionError.asStateFlow()


    internal suspend fun uploadPhoto(photoUrl: String?) {
        // A null list and an empty list both count as having no profile yet.
        val profiles = (aiProfileRepository.visibleProfilesState.value as Collection<*>?)
        val isFirstProfile = profiles == null || profiles.isEmpty()
        // Only the first profile sends the photo URL; later ones send null with false. For
        // example, with two visible profiles the call is (null, false).
        aiProfileRepository.updateUserPreference(
            if (!isFirstProfile) null else photoUrl,
            isFirstProfile
        )
    }

    /**
     * Uploads the photos and creates the AI profile from them under [personId] (the submission's
     * token); the upload's progress is published as it goes.
     */
    internal suspend fun uploadImageArrays(photos: List<PickedImage>, personId: String) =
        generateAIProfileInteractor.uploadImagesAndCreateProfile(
            ArrayList(photos.map { Uri.parse(it.imageUrl) }),
            personId,
            FloatCallback(this, 0),
        )

    /**
     * Uploads the photos that [item] is generated from, publishing the upload's progress.
     */
    internal suspend fun createMagicTask(photos: List<PickedImage>, personId: String, item: MagicItem) =
        uploadAiProfileInteractor.generateMagicItem(photos, personId, item, null, null) {
            // Each progress fraction from the upload replaces the flow's value, so the screen
            // shows only the latest one.
            generationProgressFlow.value = GenerationProgress(it)
        }

    /**
     * Follows the new profile on the server until it is ready, when the profiles are reloaded and
     * the result is its id (the processing screen opens its ready screen), or failed, when the
     * failure is shown. A failed lookup is retried.
     */
    internal suspend fun observeAiProfile(personId: String) {
        // Loops until the server reports READY or FAILED. Any exception from the lookup becomes
        // null and leads to another wait of 5000 ms, so the loop ends otherwise only when its
        // coroutine is cancelled during delay.
        while (true) {
            when (runCatching { aiProfileRepository.fetchAiProfile(personId) }.getOrNull()?.status) {
                AiProfileStatus.READY -> {
                    // The profiles are reloaded before the id is published, so whatever reacts to
                    // the result already finds the new profile in the list.
                    aiProfileRepository.refresh(force = true)
                    generationResult.value = personId
                    return
                }
                AiProfileStatus.FAILED -> {
                    generationProgressFlow.value = GenerationFailed
                    return
                }
                else -> delay(PROFILE_POLL_INTERVAL_MS)
            }
        }
    }

    /**
     * Asks the server to generate [item] with the given AI profiles: the profiles, the chosen
     * quality and duration and the referenced image go in the task's frame. Returns the task as the
     * server then holds it.
     */
    internal suspend fun generateMagic(
        item: MagicItem,
        photoUrl: String?,
        photos: List<AIProfile>,
        duration: RateModifier?,
        quality: RateModifier?,
    ): Magic {
        // Requires uploadRepository to be a MediaUploader.
        val uploader = uploadRepository as MediaUploader
        // With one profile "p1" and no quality, duration or photo, the frame is
        // {"persons":[{"person_id":"p1"}]}, because org.json's put with a null value leaves the
        // key out.
        val frame = JSONObject()
            .put("persons", JSONArray(photos.map { JSONObject().put("person_id", it.personId) }))
            .put("quality", quality?.label)
            .put("duration", duration?.label)
            .put("reference_image", photoUrl)
        return uploader.generateMagic(item, frame)
    }

    /** Keeps the generated magic among the drafts. */
    internal fun saveMagic(magic: Magic) = draftRepository.save(magic)

    /**
     * Follows the generated magic until the server has made or failed it; the result is kept
     * among the drafts and shown. A failed lookup is retried.
     */
    internal suspend fun observeMagic(eventId: String) {
        while (true) {
            // Polls like observeAiProfile: a thrown lookup becomes null and is retried after
            // PROFILE_POLL_INTERVAL_MS.
            val magic = runCatching { (uploadRepository as MediaUploader).pollMagicResponse(eventId) }.getOrNull()
            when (magic?.magicStatus) {
                Magic.STATUS_READY -> {
                    // The draft is saved before Success is published, so the result is already
                    // among the drafts when the screen reacts.
                    saveMagic(magic)
                    generationProgressFlow.value = Success(magic)
                    return
                }
                Magic.STATUS_FAILED -> {
                    generationProgressFlow.value = GenerationFailed
                    return
                }
                else -> delay(PROFILE_POLL_INTERVAL_MS)
            }
        }
    }

    /** Clears the photo check's result and error. */
    fun resetFaceDetectorState() {
        // Resets to PhotoSelectionIdle, not to the EmptyValues the flow starts with.
        generationError.value = PhotoSelectionIdle.a
        detectionError.value = null
    }

    /** Takes [image] out of the picked photos. */
    fun removeImage(image: PickedImage) {
        // Kotlin's list minus removes only the first element equal to image, so this relies on
        // PickedImage equality.
        photoItemsFlow.value = photoItemsFlow.value - image
    }

    /**
     * Runs in viewModelScope, so the check ends if the ViewModel is cleared. Only
     * FaceDetectionException is caught per photo; any other exception ends the whole batch.
     */
    fun addPhotos(imageUrls: List<String>) {
        viewModelScope.launch {
            generationError.value = PhotoSelectionIdle.a
            val validPhotos = ArrayList<PickedImage>()
            val existingPhotos = photoItemsFlow.value
            for (imageUrl in imageUrls) {
                try {
                    val item = PickedImage(imageUrl)
                    // A URL already picked is skipped without being added, so it counts as
                    // rejected in the count below.
                    if (existingPhotos.contains(item)) {
                        continue
                    }
                    faceDetector.validatePhoto(
                        imageUrl,
                        maxPhotoCount.value as GeoPoint
                    )
                    validPhotos.add(item)
                } catch (ignored: FaceDetectionException) {
                    // Photos that fail validation are skipped
                }
            }

            // Example: three URLs, one already picked and one failing the check, leaves one valid
            // photo and publishes PhotoSelectionError(2).
            if (imageUrls.size != validPhotos.size) {
                generationError.value = PhotoSelectionError(imageUrls.size - validPhotos.size)
            } else {
                generationError.value = PhotoSelectionSuccess.a
            }

            // New photos are combined with the current list, with maxPhotosCount from the current
            // config passed alongside.
            val currentPhotos = photoItemsFlow.value
            photoItemsFlow.value = g0_2.e0(
                g0_2.Y(
                    validPhotos.filterNot { it in currentPhotos },
                    currentPhotos
                ), (aiProfileConfig.value as AIProfileConfiguration2).maxPhotosCount
            ) as List<PickedImage>
        }
    }

    suspend fun generateBlurHashUrl(data: MagicBlurHashImageData): String {
        // The loader's result is cast to Uri and returned as its string form.
        return (blurhashImageGenerator.loadBlurHash(
            data
        ) as Uri).toString()
    }

    /**
     * Checked against the current item on every read; the item may be null here.
     */
    val isEnhanceAllowed: Boolean
        get() = canCreateAiProfileInteractor.canUseMagic(enhanceItem.value)

    val isMagicItemActive: Boolean
        get() {
            // Requires an item: with none, the !! throws NullPointerException. The result is true
            // only with an ACTIVE subscription and a category CallHelpers.isKnown accepts.
            val item = enhanceItem.value!!
            return enhanceInteractor.subscriptionState.value == AccountStatus.ACTIVE && CallHelpers.isKnown(
                coinsRepository,
                item.category
            )
        }

    internal fun getRemainingPhotos(): List<PickedImage> {
        val selected = selectedPhotoFlow.value
        if (selected == null) {
            return photoItemsFlow.value
        }
        // With a selection, the list is passed with a SortingComparator built from the selected
        // photo, and the result is cast to List<PickedImage>.
        return g0_2.d0(
            photoItemsFlow.value,
            SortingComparator(
                selected,
                0
            )
        ) as List<PickedImage>
    }

    /**
     * Both paths reset progress to 0, take the remaining photos and a fresh random UUID token,
     * then launch SubmitMagicItemCoroutine; they differ only in the item and the final argument (0
     * or 1).
     */
    fun startGeneration() {
        if (enhanceItem.value == null) {
            generationProgressFlow.value = GenerationProgress(0.0f)
            val remainingPhotos = getRemainingPhotos()
            val source = enhanceItem.value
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
        generationProgressFlow.value = GenerationProgress(0.0f)
        val remainingPhotos = getRemainingPhotos()
        // The item is read again; if it has become null since the check above, MissingMagicItem is
        // published and nothing is launched.
        val source = enhanceItem.value ?: run {
            generationProgressFlow.value = MissingMagicItem.a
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

    companion object {
        /** How often a profile being trained is looked up. */
        const val PROFILE_POLL_INTERVAL_MS = 5000L
    }

    /** The photo check's result as ActionRouter kind 17 resets it (to EmptyValues when its message is dismissed). */
    val state: MutableStateFlow<Any> get() = generationError
}
