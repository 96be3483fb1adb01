/*
 * Each class wraps one generation request so that a suspend run call does the steps in order. The
 * request classes send an upload-started analytics event, create the generation through a view
 * model, report the finished or failed outcome, and then launch observation of the new magic by
 * its eventId in the view model's scope. MagicTaskCoroutine and MagicGenerationCoroutine read and
 * write state owned by their view models. MagicUploadCoroutine builds the JSON task body and
 * multipart upload that return a Magic. MutateWithCoroutine holds the arguments of one
 * MutatorMutex.mutateWith call until run is invoked.
 */
package app.ai.profile

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.lifecycle.viewModelScope
import app.analytics.events.AIProfile
import app.analytics.events.CurrencyOption
import app.analytics.events.RateModifier
import app.analytics.events.GenerationParams
import app.analytics.events.MediaUploadingError
import app.analytics.events.MediaUploadingFinished
import app.analytics.events.MediaUploadingStarted
import app.analytics.events.PersonMask
import app.account.value
import app.common.suspendRunCatching
import app.generation.state.GenerationFailed
import app.data.impl.api.models.toDomain
import app.data.upload.MagicUploadRepository
import app.domain.entities.CommunityType
import app.domain.entities.Magic
import app.domain.entities.MagicFrame
import app.domain.entities.MagicItem
import app.domain.entities.OutputMediaType
import app.magic.generation.MagicGenerationViewModel
import app.messages.GenerationFailedMessage
import app.messages.GenerationQueuedMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import l30.n0_2
import l30.o0_2

/**
 * Runs one AI profile generation for a single template item. photoUrl, photos, duration and
 * quality are passed unchanged to generateMagic and also fill the analytics events, which report
 * only the first photo's personId.
 */
class MagicTaskCoroutine(
    private val item: MagicItem,
    private val viewModel: AiProfileViewModel,
    private val photoUrl: String?,
    private val photos: List<AIProfile>,
    private val duration: RateModifier?,
    private val quality: RateModifier?
) {

    /**
     * Read once at construction, so every event sent by runWithFallback goes to the repository
     * instance the view model held at that moment.
     */
    private val analytics = viewModel.analyticsRepository

    /**
     * The outcome of generateMagic does not propagate. It becomes either a finished event plus
     * save and observation, or an error event plus GenerationFailed progress. Exceptions thrown by
     * trackEvent itself are outside that capture.
     */
    suspend fun runWithFallback() {
        analytics.trackEvent(
            MediaUploadingStarted(
                categoryId = item.category,
                templateId = item.itemId,
                referencedImage = photoUrl,
                communityType = item.communityType,
                isFinetunable = true,
                balance = viewModel.maxPhotosState.value,
                tags = item.tags,
                outputMediaType = item.outputMediaType,
                prompt = item.editablePrompt,
                quality = quality,
                duration = duration,
                userFlow = viewModel.userFlow,
                personId = photos.firstOrNull()?.personId,
            )
        )

        // The outcome is held as a Result, so exactly one of the success and failure blocks below
        // runs.
        val result = suspendRunCatching {
            viewModel.generateMagic(item, photoUrl, photos, duration, quality)
        }

        result.onSuccess { magic ->
            analytics.trackEvent(
                MediaUploadingFinished(
                    isFinetunable = true,
                    balance = viewModel.maxPhotosState.value,
                    referencedImage = photoUrl,
                    outputMediaType = item.outputMediaType,
                    communityType = item.communityType,
                    categoryId = item.category,
                    templateId = item.itemId,
                    tags = item.tags,
                    prompt = item.editablePrompt,
                    quality = quality,
                    duration = duration,
                    userFlow = viewModel.userFlow,
                    personId = photos.firstOrNull()?.personId,
                )
            )

            // Any exception from saving is captured and discarded, so observation below starts
            // whether or not the save succeeded.
            suspendRunCatching { viewModel.saveMagic(magic) }
            val eventId = magic.eventId
            // Launched rather than awaited, so runWithFallback returns right after starting
            // observation, and the observer belongs to the view model's scope, not the caller's.
            viewModel.viewModelScope.launch { viewModel.observeMagic(eventId) }
        }

        // error.message may be null. In that case toString yields the text "null", so errorMessage
        // is never null.
        result.exceptionOrNull()?.let { error ->
            analytics.trackEvent(
                MediaUploadingError(
                    categoryId = item.category,
                    templateId = item.itemId,
                    referencedImage = photoUrl,
                    communityType = item.communityType,
                    errorMessage = error.message.toString(),
                    balance = viewModel.maxPhotosState.value,
                )
            )
            analytics.logError(null, error)
            // Only the failure path writes generationProgressFlow here.
            viewModel.generationProgressFlow.value = GenerationFailed
        }
    }
}

/**
 * Runs one generation from MagicGenerationViewModel state. Template, media and prompt fields are
 * re-read from the view model for each event, so the started and finished events can differ if
 * that state changes while createMagic runs.
 */
class MagicGenerationCoroutine(
    private val viewModel: MagicGenerationViewModel,
    private val requestTime: Long?,
    private val inputs: List<Any?>,
    private val params: GenerationParams
) {

    suspend fun run() {
        // Missing template data falls back to NONE or empty strings, and categoryId is always
        // empty in this flow. The prompt prefers viewModel.prompt and uses the template's
        // editablePrompt only when that is null.
        viewModel.analyticsRepository.trackEvent(
            MediaUploadingStarted(
                balance = viewModel.progress.value,
                communityType = viewModel.magicItem.value?.communityType ?: CommunityType.NONE,
                outputMediaType = viewModel.magicItem.value?.outputMediaType ?: OutputMediaType.NONE,
                videoDuration = requestTime,
                referencedImage = viewModel.mediaSelection.value?.uri ?: "",
                templateId = viewModel.magicItem.value?.itemId ?: "",
                categoryId = "",
                prompt = viewModel.prompt ?: viewModel.magicItem.value?.editablePrompt,
                tags = viewModel.magicItem.value?.tags,
                duration = viewModel.rates.duration,
                quality = viewModel.rates.quality,
                userFlow = viewModel.screen,
                isFinetunable = false
            )
        )

        val result = suspendRunCatching {
            // createMagic runs on the IO dispatcher, and its outcome is captured in a Result.
            withContext(Dispatchers.IO) { viewModel.createMagic(inputs) }
        }
        // A failure goes to the view model together with requestTime. The success block and
        // everything after the early return below are then skipped.
        result.exceptionOrNull()?.let { viewModel.onGenerationFailed(it, requestTime) }

        // On success, loading is switched on first, then the finished event and a queued message
        // carrying magic.eta are published.
        result.onSuccess { magic ->
            viewModel.loading.update(isLoading = true)
            viewModel.analyticsRepository.trackEvent(
                MediaUploadingFinished(
                    balance = viewModel.progress.value,
                    communityType = viewModel.magicItem.value?.communityType ?: CommunityType.NONE,
                    outputMediaType = viewModel.magicItem.value?.outputMediaType ?: OutputMediaType.NONE,
                    videoDuration = requestTime,
                    categoryId = "",
                    referencedImage = viewModel.mediaSelection.value?.uri ?: "",
                    templateId = viewModel.magicItem.value?.itemId ?: "",
                    prompt = viewModel.prompt ?: viewModel.magicItem.value?.editablePrompt,
                    tags = viewModel.magicItem.value?.tags,
                    duration = viewModel.rates.duration,
                    quality = viewModel.rates.quality,
                    userFlow = viewModel.screen,
                    isFinetunable = false
                )
            )
            viewModel.messageState.value = GenerationQueuedMessage(null, magic.eta)
        }

        // Returns early on failure, because onGenerationFailed has already handled it.
        val magic = result.getOrNull() ?: return
        viewModel.magicStore.add(magic)
        // Called only after the magic is in magicStore, pairing with update(isLoading = true) in
        // the success block.
        viewModel.loading.update()

        val eventId = magic.eventId
        // As in MagicTaskCoroutine, observation runs in viewModelScope and outlives this run call.
        viewModel.viewModelScope.launch { viewModel.observeMagic(eventId) }
    }
}

/**
 * Stores priority, mutex, block and receiver so the mutation can be started later. run returns
 * whatever the block returns.
 */
class MutateWithCoroutine<T, R>(
    private val priority: MutatePriority,
    private val mutatorMutex: MutatorMutex,
    private val block: suspend T.() -> R,
    private val receiver: T
) {

    suspend fun run(scope: CoroutineScope): R {
        // The mutator is tied to the scope's Job: a running mutator of lower priority is cancelled, one of
        // higher or equal priority makes this call fail, and the lock is held for the whole block.
        return mutatorMutex.mutateWith(receiver, priority, block)
    }
}

/**
 * Builds and sends one upload for an image style. duration, quality, persons and referenceImages
 * add keys to the task only when they are present.
 */
class MagicUploadCoroutine(
    private val repository: MagicUploadRepository,
    private val type: String,
    private val prompt: String,
    private val duration: CurrencyOption?,
    private val quality: CurrencyOption?,
    private val styleId: String,
    private val frames: List<MagicFrame>,
    private val persons: ArrayList<PersonMask>,
    private val referenceImages: List<String>?
) {

    suspend fun run(): Magic {
        // The uuid of the returned value becomes the first multipart part.
        val media = repository.environment.fetchUser(5000L)

        // Example: with duration set and quality null, the map is {"duration": duration.value}.
        // With both null it is empty, and rate_modifiers is then left out of the task.
        val rateModifiers = buildMap<String, JsonPrimitive> {
            if (duration != null) {
                put("duration", JsonPrimitive(duration.value))
            }
            if (quality != null) {
                put("quality", JsonPrimitive(quality.value))
            }
        }

        val task = buildMap<String, JsonElement> {
            // additional_styles flattens every style string of every effect of every frame, in
            // order. Effects with null additionalStyles are skipped, so no styles at all gives an
            // empty array rather than a missing key.
            putAll(
                mapOf(
                    "start" to JsonPrimitive(0),
                    "end" to JsonPrimitive(0),
                    "style_id" to JsonPrimitive(styleId),
                    "media_type" to JsonPrimitive("image"),
                    "additional_styles" to JsonArray(
                        frames.flatMap { it.effects }
                            .mapNotNull { it.additionalStyles }
                            .flatMap { styles -> styles.map { JsonPrimitive(it) } }
                    )
                )
            )
            if (rateModifiers.isNotEmpty()) {
                put("rate_modifiers", JsonObject(rateModifiers))
            }
            // Each person object always carries mask_url, while image_url and person_id appear
            // only when non-null. For example, a person with only a mask becomes {"mask_url":
            // ...}. An empty persons list omits the key.
            if (persons.isNotEmpty()) {
                put(
                    "persons",
                    JsonArray(
                        persons.map { person ->
                            JsonObject(
                                buildMap<String, JsonElement> {
                                    put("mask_url", JsonPrimitive(person.maskUrl))
                                    person.imageUrl?.let { put("image_url", JsonPrimitive(it)) }
                                    person.personId?.let { put("person_id", JsonPrimitive(it)) }
                                }
                            )
                        }
                    )
                )
            }
            // Only null omits reference_images. An empty list is still written as an empty array.
            if (referenceImages != null) {
                put("reference_images", JsonArray(referenceImages.map { JsonPrimitive(it) }))
            }
        }

        // The task description is sent as a JSON array holding a single object
        val body = JsonArray(listOf(JsonObject(task)))

        // Parts go as media, type, prompt, then the serialized task array.
        // The server answers with the queued task; the magic is what it then holds for that task.
        return repository.pollMagicResponse(repository.uploadApi.uploadMedia(
            n0_2.d(o0_2.Companion, media.uuid),
            n0_2.a(type, null),
            n0_2.a(prompt, null),
            n0_2.a(body.toString(), null)
        ).toDomain().eventId)
    }
}
