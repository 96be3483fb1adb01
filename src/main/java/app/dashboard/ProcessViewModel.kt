package app.dashboard

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ApplicationPropertiesLoader
import app.account.DraftsRepository
import app.account.MediaUploader
import app.account.magicTaskUploader
import app.aiprofile.viewmodel.SuspendBlock
import app.chat.ai.AdditionalResultsCheck
import app.domain.entities.Magic
import app.generation.state.GenerationFailed
import app.generation.state.GenerationProgress
import app.generation.state.GenerationState
import app.generation.state.Generating
import app.generation.state.Idle
import app.generation.state.ProcessCompleted
import app.generation.state.ProcessFailed
import app.generation.state.Success
import app.interop.ItemsRepository
import app.magic.VideoPreprocessor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The processing screen's view model (ProcessScreen, route process_screen/{args}): it uploads the screen's media
 * ([args]) with its item as one magic task, publishes the upload's progress ([progressState], TaggedDispatchFunction
 * kind 22's step) and follows the task until the server has made or failed it ([processState], [progressState]'s
 * Success); a made result is kept among the drafts. SuspendBlock kind 15 closes the screen ([closeScreen]) the set
 * number of seconds after the process has started, if it has ended by then.
 */
class ProcessViewModel(
    val args: ProcessScreenArgs,
    val application: Application,
    val uploadRepository: ItemsRepository,
    val draftsRepository: DraftsRepository,
    val propertiesRepository: ApplicationPropertiesLoader,
    val additionalResultsCheck: AdditionalResultsCheck,
    val videoPreprocessor: VideoPreprocessor,
) : ViewModel() {
    /** Null while the process runs, then [ProcessCompleted] or [ProcessFailed]. */
    val processState = MutableStateFlow<Any?>(null)
    val progressState = MutableStateFlow<GenerationState>(Idle)
    val closeScreen = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** TaggedDispatchFunction kind 21's choice: a result of several media opens the multiresult, any other the viewer. */
    val showLargeTilesInteractor: (Magic) -> Boolean = { !additionalResultsCheck.hasMultipleResults(it) }

    /** The process that the screen runs; null until one has started (DashboardSuspendLambda's empty-state check reads it). */
    @JvmField var currentProcess: Any? = null

    init {
        currentProcess = viewModelScope.launch { process() }
        viewModelScope.launch { SuspendBlock(this@ProcessViewModel, 15).invoke(this) }
    }

    /** The thumbnail URL of the process's media ([media], else the screen's preview or first media). */
    suspend fun loadThumbUrl(media: Any?): Any? = (media ?: args.previewImage ?: args.processedUrls.firstOrNull())?.toString()

    private suspend fun process() {
        val uploader = uploadRepository as MediaUploader
        val item = args.magicItem
        val rates = args.selectedRatesModifier
        val result = runCatching {
            // A video trimmed on the trim screen goes up cut to its range, which the upload sends as starting at 0.
            val uris = args.processedUrls.map(Uri::parse)
                .map { if (args.endMillis > args.startMillis) videoPreprocessor.trimVideo(it, args.startMillis, args.endMillis).getOrThrow() else it }
            val task = magicTaskUploader(
                uploader, uris, args.endMillis - args.startMillis,
                { progress: Float -> progressState.value = GenerationProgress(progress) },
                item.itemId, item.category, null, args.prompt ?: item.editablePrompt, item.communityApiId, rates?.duration,
                rates?.quality, item.itemId, item.frames, emptyList(), item.referenceImages, item.reelMetadata,
            )
            progressState.value = Generating(null, null)
            observeMagic(uploader, task.eventId)
        }
        val magic = result.getOrNull()
        if (magic != null) {
            draftsRepository.save(magic)
            progressState.value = Success(magic)
            processState.value = ProcessCompleted
        } else {
            result.exceptionOrNull()?.let { android.util.Log.w("ProcessViewModel", "Processing failed", it) }
            progressState.value = GenerationFailed
            processState.value = ProcessFailed
        }
    }

    /** Polls the task until the server has made it (its magic) or failed it (null); a failed lookup is retried. */
    private suspend fun observeMagic(uploader: MediaUploader, eventId: String): Magic? {
        while (true) {
            val magic = runCatching { uploader.pollMagicResponse(eventId) }.getOrNull()
            when (magic?.magicStatus) {
                Magic.STATUS_READY -> return magic
                Magic.STATUS_FAILED -> return null
                else -> delay(POLL_INTERVAL_MS)
            }
        }
    }

    private companion object {
        const val POLL_INTERVAL_MS = 2000L
    }
}
