package app.chat

import android.app.Application
import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.graphics.Bitmap
import app.chat.components.getVideoThumbnail
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import app.analytics.events.AIProfile
import app.analytics.events.MediaType
import app.analytics.events.UserFlow
import app.chat.message.ChatGenerationUiModel
import app.chat.message.Image
import app.chat.model.ActionDetails
import app.chat.model.ChatAccessState
import app.chat.model.PresetSelection
import app.chat.model.TemplateAttachment
import app.analytics.events.MessageAction2
import app.domain.entities.ChatGenerationMode
import app.domain.entities.ChatGenerationModel
import app.domain.entities.GenerationTemplate
import app.domain.entities.MessageContent
import app.domain.entities.Product
import app.domain.entities.SentStatus
import app.domain.entities.TemplatesPresetItem
import java.io.File
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.chat.message.AiChatUiState
import kotlinx.coroutines.flow.flowOf
import android.content.Context
import android.net.Uri
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AiProfileRepository
import app.account.ApplicationPropertiesLoader
import app.account.ChatRepository
import app.events.ErrorEvent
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
 * loading flags and one-off events the screen and its jobs read. [args] open it, optionally with a text to send at once;
 * the chat of the bottom menu has none.
 */
class GenerationChatViewModel internal constructor(
    val args: AiChatArguments?,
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

    private val initialText = args?.initialText ?: args?.prompt.orEmpty()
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
    val selectedTemplate = MutableStateFlow(args?.template)
    val placeholderValuesState = MutableStateFlow<Map<StyleInputPlaceholder, Uri>>(emptyMap())
    /** The media picked for the next message. */
    val inputsState = MutableStateFlow<List<Uri>>(emptyList())

    private var pendingJob: Job? = null

    /** The view model's own running work (the send under way), which clearing the chat cancels. */
    val activeJobs: List<Job> get() = listOfNotNull(pendingJob)
    /** Whether a message is being processed, under the name the clear-chat steps use. */
    val processingState get() = isProcessing
    val profileRepository get() = aiProfileRepository
    /** The last failure of a chat-wide step (clearing the chat), for the screen to show. */
    val errorEvents = MutableStateFlow<ErrorEvent?>(null)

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
        val generation = chatGenerationUiModel.value
        val outgoing = request ?: SendChatMessageRequest(
            text = text, mediaItems = media, aiProfile = selectedAiProfile.value, template = selectedTemplate.value, templateInputs = templateInputs,
            mode = generation.mode, model = generation.model, modifiers = generation.options,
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

    // ---- The chat screen's state and handlers (AiChatComponents.AiChatScreen) ----

    /** The media picked for the next message, as the input row shows it. */
    val attachments: StateFlow<List<Uri>> get() = inputsState
    /** The conversation as the screen's paged list reads it. */
    val pagedMessages = messages.map { PagingData.from(it) }
    /** The generation modes of the tools sheet, the chosen mode, model and options, and the profile picked for the next message. */
    val tools: StateFlow<List<ChatGenerationMode>> = chatRepository.generationModes
        .map { it.orEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val chatGenerationUiModel = MutableStateFlow(ChatGenerationUiModel(null, null, emptyMap()))
    val aiProfiles: StateFlow<List<AIProfile>> = aiProfileRepository.visibleProfilesState
        .map { it.orEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val selectedAiProfile = MutableStateFlow(args?.aiProfile)
    /** Pro modes, models and options are locked unless the user is subscribed. */
    val accessState: StateFlow<ChatAccessState> = paywallController.isPremium
        .map { ChatAccessState(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, ChatAccessState(false))
    val inputLimit = MutableStateFlow(CHAT_INPUT_LIMIT)
    val product = MutableStateFlow<Product?>(null)
    val isBottomBarVisible = MutableStateFlow(true)
    val paywallSource = MutableStateFlow<String?>(null)
    /** The template's inputs by placeholder id, each with the media picked for it. */
    val templateAttachments: StateFlow<Map<String, TemplateAttachment>> = combine(selectedTemplate, placeholderValuesState) { template, values ->
        template?.inputs.orEmpty().mapNotNull { placeholder ->
            values[placeholder]?.let { uri -> placeholder.id to Image(uri, MutableStateFlow(uri)) }
        }.toMap()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * The chat's limits as AiChatStateMapper combines them: the chat configuration of the app's properties, the
     * account's status and its coin balance (the send-with-coins action reads the balance).
     */
    @Suppress("UNCHECKED_CAST")
    val limitsState = LimitsState(
        combine(
            applicationPropertiesLoader.properties.map { it.aiChatConfig },
            flowOf(true),
            flowOf(true),
            paywallController.paywallState,
            (callHelpers as? app.account.CoinsRepositoryImpl)?.coinsState?.map { it.balance ?: 0 } ?: flowOf(0),
            AiChatStateMapper(null) as suspend (app.domain.entities.AiChatConfiguration, Boolean, Boolean, app.analytics.events.AccountStatus, Int) -> AiChatUiState,
        ).stateIn(viewModelScope, SharingStarted.Eagerly, AiChatUiState(0, true, true, false, false, 0, 0, false)),
    )

    class LimitsState(val state: StateFlow<AiChatUiState>)

    val toastEvent = MutableStateFlow<ChatMessageWrapper<String>?>(null)
    val paywallEvent = MutableStateFlow<ChatMessageWrapper<String?>?>(null)
    val reportEvent = MutableStateFlow<ChatMessageWrapper<ChatMessage>?>(null)
    val presetEvent = MutableStateFlow<ChatMessageWrapper<PresetSelection>?>(null)
    val actionDetailsEvent = MutableStateFlow<ChatMessageWrapper<ActionDetails>?>(null)
    val openAdsBuilderEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val errorMessages = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val copyEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val microphonePermissionRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val permissionRequests = MutableSharedFlow<Array<String>>(extraBufferCapacity = 1)

    var userFlow: UserFlow? = null
        private set
    /** The template input that the next picked or captured media fills; null: it joins the message's media. */
    private var pendingPlaceholder: StyleInputPlaceholder? = null

    /**
     * The chat opened from [flow] (the screen's first composition): the open is tracked, the server's messages are loaded
     * (with the intro an empty chat opens with; a failure is logged and the stored ones stay), the generation modes and the
     * AI profiles are refreshed (ClearChatCoroutine kind 2), and the first mode's page shows.
     */
    fun setUserFlow(flow: UserFlow) {
        userFlow = flow
        analyticsRepository.trackEvent(app.analytics.events.AiChatDidOpenEvent(flow, chatRepository.loadingFlow.isLoading.value))
        viewModelScope.launch { Coroutines.runSuspend { chatRepository.loadHistory(true) }.onFailure { analyticsRepository.logError(null, it) } }
        viewModelScope.launch { ClearChatCoroutine(this@GenerationChatViewModel, 2)(this) }
        chatRepository.generationModesState.value = 0
    }

    private fun onMediaReady(uri: Uri) {
        val placeholder = pendingPlaceholder
        pendingPlaceholder = null
        if (placeholder != null) putPlaceholderValue(placeholder, uri) else addUri(uri)
    }

    fun onMediaPicked(uri: Uri) = onMediaReady(uri)
    fun onPhotoTaken(uri: Uri) = onMediaReady(uri)
    fun onVideoCaptured(uri: Uri) = onMediaReady(uri)
    fun onPlaceholderClick(placeholder: StyleInputPlaceholder) { pendingPlaceholder = placeholder }
    fun onAddClick() { pendingPlaceholder = null }
    fun onGalleryClick() { pendingPlaceholder = null }
    fun onCameraClick() { pendingPlaceholder = null }

    /** The gallery offers what the chosen mode takes: videos for a video mode, images and videos otherwise. */
    fun mediaRequest(): PickVisualMediaRequest = PickVisualMediaRequest(
        if (chatGenerationUiModel.value.selectedGenerationMode?.inputType == MediaType.VIDEO) ActivityResultContracts.PickVisualMedia.VideoOnly
        else ActivityResultContracts.PickVisualMedia.ImageAndVideo
    )

    /** A file in the app's cache, shared through the app's file provider, for the camera to write into; the picked placeholder (if any) receives it. */
    fun createCaptureUri(placeholder: StyleInputPlaceholder?): Uri {
        pendingPlaceholder = placeholder
        val extension = if (placeholder is StyleInputPlaceholder.Video) "mp4" else "jpg"
        return FileProvider.getUriForFile(application, application.packageName + ".fileprovider", File(application.cacheDir, "chat_capture_${System.currentTimeMillis()}.$extension"))
    }

    fun hasCameraPermission(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    fun hasMicrophonePermission(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    /** An AI profile from the sheet or the profiles dialog becomes the message's profile; media joins the message. */
    fun onAttachmentPicked(item: Any, placeholder: StyleInputPlaceholder?) {
        when (item) {
            is AIProfile -> selectedAiProfile.value = item
            is Uri -> { pendingPlaceholder = placeholder; onMediaReady(item) }
        }
    }

    fun onRemoveAttachmentClick(uri: Uri) = inputsState.update { it - uri }
    fun onRemoveTemplateAttachment(placeholderId: String) = placeholderValuesState.update { values -> values.filterKeys { it.id != placeholderId } }
    fun onClearAiProfile() { selectedAiProfile.value = null }

    /** A tool is a generation mode: it comes with its default model and that model's default options; the ads studio's opens the ads builder. */
    fun onToolSelected(mode: ChatGenerationMode) {
        if (mode.id == ChatGenerationMode.ADS_STUDIO_MODE_ID) {
            openAdsBuilderEvent.tryEmit(Unit)
            return
        }
        val model = mode.models.firstOrNull { it.id == mode.defaultModel } ?: mode.models.firstOrNull()
        chatGenerationUiModel.value = ChatGenerationUiModel(mode, model, defaultOptions(model))
    }

    fun onModelSelected(model: ChatGenerationModel) =
        chatGenerationUiModel.update { it.copy(selectedGenerationModel = model, selectedModifiersOptions = defaultOptions(model)) }

    fun onOptionSelected(key: String, option: ChatGenerationModel.Modifier.Option) =
        chatGenerationUiModel.update { it.copy(selectedModifiersOptions = it.selectedModifiersOptions + (key to option.id)) }

    fun onClearChatMode() { chatGenerationUiModel.value = ChatGenerationUiModel(null, null, emptyMap()) }

    private fun defaultOptions(model: ChatGenerationModel?): Map<String, String> =
        model?.modifiers.orEmpty().mapNotNull { (key, modifier) ->
            (modifier.options.firstOrNull { it.isDefault } ?: modifier.options.firstOrNull())?.let { key to it.id }
        }.toMap()

    /** The tool whose id is [apiId] (and its model named [model], when given) chosen, as arguments handed to the open chat ask. */
    fun selectGenerationMode(apiId: String?, model: String?) {
        val mode = tools.value.firstOrNull { it.id == apiId } ?: return
        onToolSelected(mode)
        mode.models.firstOrNull { it.id == model }?.let(::onModelSelected)
    }

    fun setTemplate(template: GenerationTemplate) = onTemplateClick(template)

    fun onTemplateClick(template: GenerationTemplate) {
        selectedTemplate.value = template
        placeholderValuesState.value = emptyMap()
    }

    fun onStyleClick(template: GenerationTemplate) = onTemplateClick(template)

    /** A suggestion is sent as the user's message. */
    fun onSuggestionClick(suggestion: String) {
        if (pendingJob?.isActive == true) return
        pendingJob = viewModelScope.launch { sendMessage(SendChatMessageRequest(text = suggestion)) }
    }

    /** Sends the text of a message again (a failed one is dropped first), or its generation's prompt. */
    fun onRetryMessage(message: ChatMessage) {
        if (pendingJob?.isActive == true) return
        pendingJob = viewModelScope.launch {
            if (message.status == SentStatus.FAILED) Coroutines.runSuspend { chatRepository.deleteMessage(message.localId, message.serverId) }
            messageText(message)?.let { sendMessage(SendChatMessageRequest(text = it)) }
        }
    }

    fun onRegenerate(message: ChatMessage, index: Int) = onRetryMessage(message)

    private fun messageText(message: ChatMessage): String? = when (val content = message.content) {
        is MessageContent.TextContent -> content.text
        is MessageContent.ProcessingContent -> content.prompt
        else -> null
    }

    fun onCopyMessage(message: ChatMessage) { messageText(message)?.let { copyEvents.tryEmit(it) } }

    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
    }

    /** A generated result's like or dislike is also tracked with its event and style. */
    fun onLikeMessage(message: ChatMessage, liked: Boolean) = react(message) {
        (message.content as? MessageContent.ProcessingContent)?.let { LikeSuspendAction(this, message, it) } ?: chatRepository.likeMessage(message)
    }

    fun onDislikeMessage(message: ChatMessage, disliked: Boolean) = react(message) {
        (message.content as? MessageContent.ProcessingContent)?.let { ReactionSuspendAction(this, message, it) } ?: chatRepository.dislikeMessage(message)
    }

    private fun react(message: ChatMessage, call: suspend () -> Unit) {
        if (message.serverId == null) return
        viewModelScope.launch {
            Coroutines.runSuspend { call() }.onFailure { errorMessages.tryEmit(it.message ?: it.toString()) }
        }
    }

    /** The generated media of a message, to edit further: its first url joins the next message. */
    fun onEditMedia(message: ChatMessage) {
        (message.content as? MessageContent.ProcessingContent)?.contentUrls?.firstOrNull()?.let { addUri(Uri.parse(it)) }
    }

    fun onFeedbackClick(message: ChatMessage) { reportEvent.value = ChatMessageWrapper(message) }

    fun onReport(target: ChatMessage, reason: String?, comment: String?, context: Context) {
        viewModelScope.launch {
            Coroutines.runSuspend { chatRepository.reportMessage(target, reason.orEmpty(), comment.orEmpty()) }
                .onFailure { errorMessages.tryEmit(it.message ?: it.toString()) }
        }
    }

    /** A prompt picked in an action's sheet: sent at once when it says so, else put in the input to edit. */
    fun onActionSelected(details: ActionDetails, prompt: MessageAction2) {
        if (prompt.shouldAutoSend) {
            if (pendingJob?.isActive == true) return
            pendingJob = viewModelScope.launch { sendMessage(SendChatMessageRequest(text = prompt.prompt)) }
        } else updateInputText(prompt.prompt)
    }

    /** The bottom bar hides while a sheet of the screen is open. */
    fun onBottomSheetVisibilityChanged(visible: Boolean) { isBottomBarVisible.value = !visible }

    /** The microphone asks for its permission first. */
    fun onMicrophoneClick(context: Context) {
        if (!hasMicrophonePermission(context)) microphonePermissionRequests.tryEmit(Unit)
    }

    fun onMicrophonePermissionResult(granted: Boolean, fragment: Fragment, context: Context) {
        if (granted) onMicrophoneClick(context)
    }

    /** The microphone permission's answer as the voice input's event carries it (RECORD_AUDIO checked again). */
    fun onPermissionResult(result: app.chat.message.PermissionResult) {
        if (result.granted) onMicrophoneClick(appContext)
    }

    /** A text that another screen hands to the chat goes into the input. */
    fun onMainEvent(event: Any) { if (event is String) updateInputText(event) }

    /** The message's generated media is fetched into the cache and saved to the gallery; a failure is reported. */
    fun onDownloadMedia(message: ChatMessage) {
        val urls = (message.content as? MessageContent.ProcessingContent)?.contentUrls ?: (message.content as? MessageContent.MediaContent)?.urls
        viewModelScope.launch {
            urls.orEmpty().forEach { url ->
                Coroutines.runSuspend {
                    val cached = contentLoader.fetchContent(url).getOrThrow() ?: error("Not cached: $url")
                    gallerySaver.saveToGallery(File(cached.path!!)).getOrThrow()
                }.onFailure { errorMessages.tryEmit(it.message ?: it.toString()) }
            }
        }
    }

    /** A local video's first frame, written next to it in the cache; null for what is not a local video. */
    fun getVideoPreview(context: Context, url: String): Uri? {
        val file = Uri.parse(url).path?.let(::File)?.takeIf { it.isFile } ?: return null
        val frame = getVideoThumbnail(context, file) ?: return null
        val preview = File(context.cacheDir, "preview_${file.nameWithoutExtension}.jpg")
        preview.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(preview)
    }

    /** A template picked in a message's presets sheet becomes the next message's template. */
    fun onPresetTemplateSelected(selection: PresetSelection, template: TemplatesPresetItem) =
        onTemplateClick(GenerationTemplate(template.id, template.animation, ""))

    /** The [index]th suggested action of a message: its one prompt is used at once, several open the action's sheet. */
    fun onPresetClick(message: ChatMessage, index: Int) {
        val action = (message.content as? MessageContent.SuggestionsContent)?.actions?.getOrNull(index) ?: return
        val details = ActionDetails(message, action.title, action.prompts)
        if (action.prompts.size == 1) onActionSelected(details, action.prompts.single())
        else actionDetailsEvent.value = ChatMessageWrapper(details)
    }

    /** Media or a profile that another screen hands back joins the next message. */
    fun onFragmentResult(result: Any?) {
        when (result) {
            is Uri -> onMediaReady(result)
            is AIProfile -> selectedAiProfile.value = result
        }
    }

    // The screen navigates for these itself (failed processing, share, style, media, overlays); the chat keeps
    // nothing of them.
    fun onFailedProcessingOpened(message: ChatMessage) = Unit
    fun onShareMessage(message: ChatMessage) = Unit
    fun onStyleOpened(template: GenerationTemplate) = Unit
    fun onMediaClick(message: ChatMessage, index: Int, isVideo: Boolean) = Unit
    fun onOverlayShown() = Unit

    // After every property: an automatic send reads them all.
    init {
        if (args?.autoSend == true) startPendingJob()
    }

    companion object {
        /** The most characters the chat's input counts against. */
        const val CHAT_INPUT_LIMIT = 500
    }

    /** An error from the chat's screen (ReferenceDispatcher kind 8): logged and shown, as a failed send is. */
    fun reportError(error: Throwable) {
        analyticsRepository.logError(null, error)
        errorReportFlow.value = ChatMessageWrapper(error)
    }

    /** The voice input's start as the screen reports it: when the request could not be made, the input stays idle and the user is told. */
    fun onEffect(effect: app.chat.message.ChatUiEvent) {
        if (effect == app.chat.message.VoiceInputFailure) {
            inputState.update { it.copy(voiceInputState = it.voiceInputState.copy(phase = VoiceInputPhase.Idle)) }
            errorMessages.tryEmit(appContext.getString(app.valbeza.R.string.ai_chat_voice_input_error))
        }
    }

    /** A picked video's length outside the mode's limits, shown once (ToastOnResult); MultiStepSuspendLambda variant 21 checks it. */
    val videoErrors = MutableStateFlow<ChatMessageWrapper<VideoLengthStatus>?>(null)

    /** The app's properties, the generation mode and the action events under the names the chat's merged steps read. */
    val appPropertiesStore get() = applicationPropertiesLoader
    val generationState get() = chatGenerationUiModel
    val actionEvents get() = actionStartEvents

    /** Scrolls the chat's list back to its first item, once per event. */
    val scrollToTopEvents = MutableSharedFlow<ChatMessageWrapper<Unit>>(extraBufferCapacity = 1)

    /** Media whose checks passed, attached as if picked. */
    fun attachMedia(uris: List<Uri>) = uris.forEach(::onMediaReady)

    /** A change of the input's state (the text typed: CallbackReferenceAdapter index 14). */
    fun updateState(reducer: (ChatInputState) -> ChatInputState) = inputState.update(reducer)

    /** A message's event from the list (CallbackReferenceAdapter index 27): the screen acts on it; the chat keeps nothing of it. */
    fun handleMessageEvent(event: app.chat.message.ChatMessageEvent) = Unit

    /** The share screen's one-off results: the rating just given to a result (MessageReactionJob), once each. */
    val shareFlow = MutableStateFlow<ChatMessageWrapper<Any?>?>(null)

    // The chat's share viewer (ScreenContentLambda2 kinds 13/14 with chatshare's callbacks): one processing message's results.
    /** The account's status: a subscriber sees every result of a message, others the free results' count. */
    val generationStatus get() = paywallController.paywallState
    /** How many of a message's results an account without a subscription sees (the server's limits); null until read. */
    val resultCount: StateFlow<Int?> = kotlinx.coroutines.flow.flow {
        emit(Coroutines.runSuspend { (limitsRepository as app.account.MagicVideoLimits).getFreeResultsCount() }.getOrNull())
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    /** The rating just given to a result and a result made ready to share both come as [shareFlow]'s one-off results. */
    val likeEvent get() = shareFlow
    val shareEvent get() = shareFlow
    /** A result's save or share that failed, shown once. */
    val saveEvent get() = errorReportFlow
    /** A report's reasons sheet and a group button's prompts sheet, opened from a result's action button. */
    val actionSheetEvent = MutableStateFlow<ChatMessageWrapper<chatviewer.PendingAction>?>(null)
    val actionChoiceEvent = MutableStateFlow<ChatMessageWrapper<chatviewer.ActionChoice>?>(null)

    /**
     * A result's action button ([index]: the result shown): a group opens its prompts, a preset its templates, a report its
     * reasons, an edit puts the result into the next message; any other button is sent to the chat as the message's action.
     */
    fun onActionClicked(button: app.domain.entities.ActionButton, message: app.chat.message.ProcessingMessage, index: Int) {
        when (button.kind) {
            app.domain.entities.ActionButtonKind.GROUP ->
                actionChoiceEvent.value = ChatMessageWrapper(chatviewer.ActionChoice(button.label, button.children, message, index))
            app.domain.entities.ActionButtonKind.NATIVE -> when (button.action) {
                app.domain.entities.NativeAction.OPEN_TEMPLATES_PRESET ->
                    button.templatesPreset?.let { presetEvent.value = ChatMessageWrapper(PresetSelection(message.message, it)) }
                app.domain.entities.NativeAction.REPORT -> actionSheetEvent.value = ChatMessageWrapper(chatviewer.PendingAction(message.message))
                app.domain.entities.NativeAction.EDIT -> message.content.contentUrls.getOrNull(index)?.let { addUri(Uri.parse(it)) }
                else -> Unit
            }
            else -> if (pendingJob?.isActive != true) pendingJob = viewModelScope.launch {
                sendMessage(SendChatMessageRequest(button.prompt ?: button.label,
                    action = app.domain.entities.Action(message.message.serverId.orEmpty(), button.id, button.groupId)))
            }
        }
    }

    /** The [position]th result of [state] as a file, watermarked unless the subscription is active. */
    private suspend fun cachedResult(state: app.chat.message.ProcessingState, position: Int): File {
        val url = state.content.contentUrls.getOrNull(position) ?: error("No result $position")
        val magic = state.content.toMagic(appContext)
        val target = if (url == state.content.url) app.analytics.events.MainMedia
            else app.analytics.events.MultiResult(magic.additionalResults.orEmpty().indexOfFirst { (it.imageUrl ?: it.videoUrl) == url })
        return saveResultInteractor.processMedia(target, magic, false).getOrThrow()
    }

    /** The [position]th result saved to the gallery: [state] shows the save running, then saved (and says so once); a failure is reported. */
    fun saveResult(state: app.chat.message.ProcessingState, position: Int) = viewModelScope.launch {
        state.pending.value = app.viewer.MessageTextParams.IN_PROGRESS
        Coroutines.runSuspend { gallerySaver.saveToGallery(cachedResult(state, position)).getOrThrow() }
            .onSuccess { state.pending.value = app.viewer.MessageTextParams.SAVED; state.success.value = Unit }
            .onFailure { state.pending.value = app.viewer.MessageTextParams.INITIAL; reportError(it) }
    }

    /** The [position]th result made ready to share ([shareEvent] hands the file on); [state] shows it running meanwhile. */
    fun shareResult(state: app.chat.message.ProcessingState, position: Int) = viewModelScope.launch {
        state.failure.value = app.viewer.BarcodeSpec.IN_PROGRESS
        Coroutines.runSuspend { cachedResult(state, position) }
            .onSuccess { shareFlow.value = ChatMessageWrapper(app.viewer.FileShareItem(it, "default")) }
            .onFailure(::reportError)
        state.failure.value = app.viewer.BarcodeSpec.INITIAL
    }

    /** A message reported from the chat's report sheet (app.layout.ComposeLambda kind 4): sent with the reason's name. */
    fun reportMessage(message: app.chat.message.ChatMessageEvent, reason: app.report.sheet.DismissReason, details: String?) {
        viewModelScope.launch {
            Coroutines.runSuspend { chatRepository.reportMessage(message.message, reason.name, details.orEmpty()) }
                .onFailure { errorMessages.tryEmit(it.message ?: it.toString()) }
        }
    }
}
