package app.magic.generation

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import app.account.MediaUploader
import app.analytics.events.MediaUploadingError
import app.analytics.events.UserFlow
import app.domain.entities.CommunityType
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.feature.screens.SelectedRatesModifier
import app.messages.GenerationFailedMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * The magic generation screen's state as MagicGenerationCoroutine (app/ai/profile/MagicTaskCoroutine.kt) reads it:
 * the item, the picked media, the prompt and rates, the balance shown; it creates a magic on the server from the
 * picked inputs, keeps what it created and follows each until the server has made or failed it.
 */
class MagicGenerationViewModel(
    val analyticsRepository: AnalyticsRepository,
    private val uploader: MediaUploader,
    val screen: UserFlow,
) : ViewModel() {

    /** The picked media: its URI as text. */
    data class MediaSelection(val uri: String)

    /** Whether a generation is being sent or followed. */
    class Loading {
        val isLoading = MutableStateFlow(false)
        fun update(isLoading: Boolean = false) { this.isLoading.value = isLoading }
    }

    val progress = MutableStateFlow(0)
    val magicItem = MutableStateFlow<MagicItem?>(null)
    val mediaSelection = MutableStateFlow<MediaSelection?>(null)
    var prompt: String? = null
    var rates = SelectedRatesModifier(null, null)
    val loading = Loading()
    val messageState = MutableStateFlow<Any?>(null)
    val magicStore = mutableStateListOf<Magic>()

    /** Sends the item with the picked inputs, the prompt and the rates as the task's frame; returns the magic the server holds for the queued task. */
    suspend fun createMagic(inputs: List<Any?>): Magic {
        val item = checkNotNull(magicItem.value) { "No magic item to generate" }
        val frame = JSONObject()
            .put("inputs", JSONArray(inputs.map { it.toString() }))
            .put("prompt", prompt)
            .put("quality", rates.quality?.label)
            .put("duration", rates.duration?.label)
        return uploader.generateMagic(item, frame)
    }

    /** Tracks the failed start and shows it; loading ends. */
    fun onGenerationFailed(error: Throwable, requestTime: Long?) {
        val item = magicItem.value
        analyticsRepository.trackEvent(
            MediaUploadingError(
                categoryId = item?.category ?: "",
                templateId = item?.itemId ?: "",
                referencedImage = mediaSelection.value?.uri,
                communityType = item?.communityType ?: CommunityType.NONE,
                videoDuration = requestTime,
                errorMessage = error.message.toString(),
                balance = progress.value,
            )
        )
        loading.update()
        messageState.value = GenerationFailedMessage(error.message)
    }

    /** Polls the magic until it is ready (kept in place of the queued one) or failed (shown); a failed lookup is retried. */
    suspend fun observeMagic(eventId: String) {
        while (true) {
            val magic = runCatching { uploader.pollMagicResponse(eventId) }.getOrNull()
            when (magic?.magicStatus) {
                Magic.STATUS_READY -> {
                    val index = magicStore.indexOfFirst { it.eventId == eventId }
                    if (index >= 0) magicStore[index] = magic else magicStore.add(magic)
                    return
                }
                Magic.STATUS_FAILED -> {
                    messageState.value = GenerationFailedMessage(null)
                    return
                }
                else -> delay(POLL_INTERVAL_MS)
            }
        }
    }

    private companion object {
        const val POLL_INTERVAL_MS = 5000L
    }
}
