package app.chat

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AiProfileRepository
import app.account.ApplicationPropertiesLoader
import app.account.ChatRepository
import app.account.DraftsRepository
import app.account.FeatureFlagsStore
import app.account.PaywallController
import app.account.SimilarShotsRepository
import app.account.UserIdentityProvider
import app.analytics.events2.EventLogger
import app.auth.credentials.BlurHashImageLoader
import app.chat.ai.AiChatMessageSender
import app.chat.ai.ChatMessageReporter
import app.chat.ai.ContentLoader
import app.chat.ai.SubscriptionRequirementChecker
import app.chat.ai.WatermarkProcessor
import app.chat.input.ChatInputState
import app.chat.voice.VoiceInputPhase
import app.domain.entities.ChatMessage
import app.domain.entities.SendChatMessageRequest
import app.domain.entities.StyleInputPlaceholder
import app.domain.entities.TemplateInputItem
import app.domain.repositories.AnalyticsRepository
import app.interop.CallHelpers
import app.interop.LimitsRepository
import app.media.ChatMessageWrapper
import app.media.MediaSaver
import app.realtime.RealtimeAudioSupport
import app.share.ShareTargets
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import media.Coroutines
import media.isVideo
import voice.VoiceInputState

/**
 * The AI chat: the stored conversation, the input being typed, and sending it through AiChatMessageSender, with the
 * loading flags and one-off events the screen and its jobs read. [args] open it, optionally with a text to send at once.
 */
class GenerationChatViewModel internal constructor(
    val args: AiChatArguments,
    val application: Application,
    val featureFlagsStore: FeatureFlagsStore,
    val chatRepository: ChatRepository,
    val callHelpers: CallHelpers,
    val paywallController: PaywallController,
    val analyticsRepository: AnalyticsRepository,
    val draftsRepository: DraftsRepository,
    internal val saveResultInteractor: WatermarkProcessor,
    val gallerySaver: MediaSaver,
    val shareTargets: ShareTargets,
    val contentLoader: ContentLoader,
    val chatMessageReporter: ChatMessageReporter,
    val userIdentityProvider: UserIdentityProvider,
    val limitsRepository: LimitsRepository,
    val similarShotsRepository: SimilarShotsRepository,
    val subscriptionChecker: SubscriptionRequirementChecker,
    val aiProfileRepository: AiProfileRepository,
    val blurHashImageLoader: BlurHashImageLoader,
    val sendAiChatMessageInteractor: AiChatMessageSender,
    val applicationPropertiesLoader: ApplicationPropertiesLoader,
    val realtimeAudioSupport: RealtimeAudioSupport,
    val eventLogger: EventLogger,
) : ViewModel() {
    val appContext: Context get() = application

    /** The conversation as stored, newest first; sent messages and the server's replies land here. */
    val messages: StateFlow<List<ChatMessage>> =
        chatRepository.messages.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val initialText = args.initialText ?: args.prompt.orEmpty()
    val inputState = MutableStateFlow(
        ChatInputState(TextFieldValue(initialText, TextRange(initialText.length)), VoiceInputState(VoiceInputPhase.Idle, false, 0))
    )

    /** True while a message is on its way and its reply has not come back. */
    val isProcessing = MutableStateFlow(false)
    /** True while a suggested action's prompt is being fetched. */
    val loadingFlow = MutableStateFlow(false)
    val actionStartEvents = MutableStateFlow<ChatMessageWrapper<Unit>?>(null)
    val errorReportFlow = MutableStateFlow<ChatMessageWrapper<Throwable>?>(null)
    val scrollToBottomEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The template the next message uses, and the media picked for its inputs, by placeholder. */
    val selectedTemplate = MutableStateFlow(args.template)
    val placeholderValuesState = MutableStateFlow<Map<StyleInputPlaceholder, Uri>>(emptyMap())
    /** The media picked for the next message. */
    val inputsState = MutableStateFlow<List<Uri>>(emptyList())

    private var pendingJob: Job? = null

    init {
        if (args.autoSend) startPendingJob()
    }

    fun onTextInputChange(value: TextFieldValue) = inputState.update { it.copy(input = value) }

    fun updateInputText(text: String) = onTextInputChange(TextFieldValue(text, TextRange(text.length)))

    fun onSendClick() = startPendingJob()

    fun setUris(uris: List<Uri>) { inputsState.value = uris }

    fun addUri(uri: Uri) = inputsState.update { it + uri }

    fun putPlaceholderValue(placeholder: StyleInputPlaceholder, uri: Uri) = placeholderValuesState.update { it + (placeholder to uri) }

    fun removeSelectedTemplate() {
        selectedTemplate.value = null
        placeholderValuesState.value = emptyMap()
    }

    private fun mediaItem(inputId: String, uri: Uri) =
        if (isVideo(application, uri)) TemplateInputItem.Video(inputId, uri.toString(), null)
        else TemplateInputItem.Photo(inputId, uri.toString(), null)

    /** Sends what the input holds, unless a send is already under way. */
    fun startPendingJob() {
        if (pendingJob?.isActive == true) return
        pendingJob = viewModelScope.launch { sendMessage() }
    }

    /**
     * Sends [request], or else the typed text with the picked media and the template's inputs (nothing when all are
     * empty), which are then cleared before the call. A failure is logged and reported through errorReportFlow, and
     * the messages keep the failed copies.
     */
    suspend fun sendMessage(request: SendChatMessageRequest? = null) {
        val text = inputState.value.input.text
        val media = inputsState.value.map { mediaItem(it.toString(), it) }
        val templateInputs = placeholderValuesState.value.map { (placeholder, uri) -> mediaItem(placeholder.id, uri) }
        val outgoing = request ?: SendChatMessageRequest(
            text = text, mediaItems = media, aiProfile = args.aiProfile, template = selectedTemplate.value, templateInputs = templateInputs,
        )
        if (request == null) {
            if (text.isBlank() && media.isEmpty() && templateInputs.isEmpty()) return
            updateInputText("")
            inputsState.value = emptyList()
            placeholderValuesState.value = emptyMap()
        }
        isProcessing.value = true
        val isFirstMessage = messages.value.isEmpty()
        Coroutines.runSuspend { sendAiChatMessageInteractor.sendAndStoreMessages(outgoing, isFirstMessage) }
            .onFailure {
                analyticsRepository.logError(null, it)
                errorReportFlow.value = ChatMessageWrapper(it)
            }
        isProcessing.value = false
        scrollToBottomEvent.tryEmit(Unit)
    }

    /** An error from the chat's screen (ReferenceDispatcher kind 8): logged and shown, as a failed send is. */
    fun reportError(error: Throwable) {
        analyticsRepository.logError(null, error)
        errorReportFlow.value = ChatMessageWrapper(error)
    }
}
