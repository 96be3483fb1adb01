/*
 * Builds an AI chat screen in Compose, in three layers that call one another in order. The router
 * entry point turns the chat's ChatMessage-based callbacks into router calls with
 * ProcessingContent, Magic or PaywallTrigger values. The stateful screen gets ChatViewModel and
 * the activity-scoped MainViewModel, collects their flows into state and registers the
 * activity-result launchers. It also turns one-shot events into toasts, scrolls, bottom sheets and
 * permission prompts. The stateless screen lays out the header, the message list and the input
 * bar, and it owns the visibility of its own overlays. State flows down as parameters, and user
 * actions flow up as lambdas that mostly end in view model methods.
 */
package app.chat

import android.Manifest
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imeAnimationTarget
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.navigation.BaseFragment
import app.chat.components.ActionDetailedBottomSheet
import app.chat.components.AiChatMediaBottomSheet
import app.chat.components.AiProfilePreview
import app.chat.components.AttachmentPreview
import app.chat.components.ChatMessageList
import app.chat.components.GenerationApiSheets
import app.chat.components.DetailedReasonBottomSheet as ReportCommentDialog
import app.chat.components.ReportBottomSheet as ReportDialog
import app.chat.components.SelectedTemplateChip
import app.chat.components.TemplatesPresetBottomSheet
import app.chat.input.ChatInputState
import app.chat.model.ActionDetails
import app.chat.model.ChatAccessState
import app.chat.model.ChatAttachment
import app.chat.message.ChatGenerationUiModel
import app.chat.model.ChatMessage
import app.chat.model.ChatTool
import app.chat.model.PresetSelection
import app.chat.model.ReportTarget
import app.chat.model.TemplateAttachment
import app.chat.voice.VoiceInputPhase
import voice.VoiceInputState
import app.core.LocalFragment
import app.analytics.events.AIProfile as AiProfile
import app.analytics.events.UserFlow
import app.domain.entities.ChatGenerationMode
import app.domain.entities.ChatGenerationModel
import app.domain.entities.GenerationTemplate
import app.domain.entities.Product
import app.domain.entities.StyleInputPlaceholder
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.deeplink.AppStartupViewModel as MainViewModel
import app.core.AiProfilesDialog
import coil.compose.SubcomposeAsyncImage as RemoteImage
import app.ui.utils.findActivity
import app.ui.utils.pxToDp
import app.domain.entities.MessageContent
import app.domain.entities.Magic
import app.analytics.events.PaywallTrigger
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

// ---- Main entry ----
/**
 * The screen as its fragment's compiled content calls it, with the router's references and the inset in dp: a failed
 * generation opens as its Magic, the paywall with the trigger named by the source, and a shared generation with its
 * processing content, the message's local id and the picked media's index.
 */
@Composable
@JvmName("aiChatScreen")
fun AiChatScreenForRouter(
    args: AiChatArgs?,
    userFlow: UserFlow,
    isEmbedded: Boolean,
    bottomInset: Float,
    onClose: () -> Unit,
    openAdsBuilder: () -> Unit,
    openStyle: (GenerationTemplate) -> Unit,
    openFailedProcessing: (Magic) -> Unit,
    openPaywall: (PaywallTrigger, Boolean) -> Unit,
    openAiChatShareScreen: (AiChatArgs?, MessageContent.ProcessingContent, Long, Int) -> Unit,
    openCamera: () -> Unit,
    onAddAiProfileClicked: () -> Unit
) {
    // Read here so the failed-processing lambda can pass it to toMagic when a message is opened.
    val context = LocalContext.current
    // Adapts the chat's callbacks to the router. Messages whose content is not ProcessingContent
    // are dropped without a call. A null paywall source is passed to fromValue as an empty string,
    // and DEFAULT is used whenever fromValue yields null. The paywall's second argument is always
    // false. The inset Float is taken as dp, so 24f becomes 24.dp.
    AiChatScreen(
        args, userFlow, isEmbedded, bottomInset.dp, onClose, openAdsBuilder, openStyle,
        { message -> (message.content as? MessageContent.ProcessingContent)?.let { openFailedProcessing(it.toMagic(context)) } },
        { source -> openPaywall(PaywallTrigger.fromValue(source.orEmpty()) ?: PaywallTrigger.DEFAULT, false) },
        { message, index, chatArgs ->
            (message.content as? MessageContent.ProcessingContent)?.let { openAiChatShareScreen(chatArgs, it, message.localId, index) }
        },
        openCamera, onAddAiProfileClicked
    )
}

/**
 * Stateful overload. It resolves the view models, turns their flows into Compose state, registers
 * the launchers, and hands everything to the stateless overload below. After that it runs the
 * effects that consume view model and fragment events and shows the action and preset sheets.
 */
@Composable
fun AiChatScreen(
    args: AiChatArgs?,
    userFlow: UserFlow,
    isEmbedded: Boolean,
    bottomInset: Dp,
    onClose: () -> Unit,
    openAdsBuilder: () -> Unit,
    openStyle: (GenerationTemplate) -> Unit,
    openFailedProcessingScreen: (ChatMessage) -> Unit,
    showPaywall: (String?) -> Unit,
    openAiChatShareScreen: (ChatMessage, Int, AiChatArgs?) -> Unit,
    openCamera: () -> Unit,
    onAddAiProfileClicked: () -> Unit
) {
    var context = LocalContext.current
    // The cast assumes the fragment provided through LocalFragment is a BaseFragment; any other
    // type throws here.
    val fragment = LocalFragment.current as BaseFragment
    // Embedded chat shares the activity's view model, otherwise it is scoped to the fragment
    val viewModelStoreOwner: ViewModelStoreOwner = if (isEmbedded) {
        LocalContext.current.findActivity() as MainActivity
    } else {
        fragment
    }
    // The args go in as Koin parameters. With the activity as owner, the embedded chat reuses the
    // activity's existing ChatViewModel, and the parameters only matter when no instance exists
    // yet.
    val viewModel: ChatViewModel = koinViewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        parameters = { parametersOf(args) }
    )
    // Always scoped to the activity, so embedded and fragment-hosted chats both read the same
    // scroll-to-top and chat events.
    val mainViewModel: MainViewModel = koinViewModel(
        viewModelStoreOwner = LocalContext.current.findActivity() as MainActivity
    )

    // Saveable, because the camera app may cause this screen to be recreated. The Uri must outlive
    // that so the capture callbacks can still hand it to the view model.
    val cameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    // Set to true when the gallery opens from the add button, and reset by the gallery and
    // video-capture callbacks.
    val isPickingMedia = remember { mutableStateOf(false) }
    val attachments by viewModel.attachments.collectAsState()
    val inputState: ChatInputState by viewModel.inputState.collectAsState()
    val input = inputState.input
    val voiceInputState = inputState.voiceInputState
    // Messages arrive as paging data, so the list loads pages on demand instead of holding one
    // full list.
    val messages = viewModel.pagedMessages.collectAsLazyPagingItems()
    val tools by viewModel.tools.collectAsState()
    val accessState by viewModel.accessState.collectAsState()
    val templateAttachments by viewModel.templateAttachments.collectAsState()
    val paywallSource by viewModel.paywallSource.collectAsState()
    val toastEvent by viewModel.toastEvent.collectAsState()
    val selectedTemplate by viewModel.selectedTemplate.collectAsState()
    val isBottomBarVisible by viewModel.isBottomBarVisible.collectAsState()
    val paywallEvent by viewModel.paywallEvent.collectAsState()
    val scrollToTopEvent by mainViewModel.scrollToTopEvent.collectAsState()
    val mainEvent by mainViewModel.chatEvent.collectAsState()
    val inputLimit by viewModel.inputLimit.collectAsState()
    val chatGenerationUiModel by viewModel.chatGenerationUiModel.collectAsState()
    val aiProfiles by viewModel.aiProfiles.collectAsState()
    val selectedAiProfile by viewModel.selectedAiProfile.collectAsState()
    val isProcessing by viewModel.isProcessing.collectAsState()
    val product by viewModel.product.collectAsState()
    val actionDetailsEvent by viewModel.actionDetailsEvent.collectAsState()
    val reportEvent by viewModel.reportEvent.collectAsState()
    val presetEvent by viewModel.presetEvent.collectAsState()
    // Local holders for the sheets' content. They are filled from one-shot view model events and
    // cleared when the sheet closes, and a non-null value is what shows the sheet.
    val actionDetails = remember { mutableStateOf<ActionDetails?>(null) }
    val presetSelection = remember { mutableStateOf<PresetSelection?>(null) }
    val listState = rememberLazyListState()

    // The capture writes into the Uri stored in cameraUri just before launch. The view model only
    // receives that Uri when the camera reports success.
    val videoCaptureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CaptureVideo()) { success ->
        isPickingMedia.value = false
        if (success) cameraUri.value?.let(viewModel::onVideoCaptured)
    }
    // PickVisualMedia yields null when the user backs out, so only a real selection reaches the
    // view model.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        isPickingMedia.value = false
        if (uri != null) viewModel.onMediaPicked(uri)
    }
    // Like video capture, the photo is written to the Uri stored before launch, and it is
    // forwarded only on success.
    val takePictureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) cameraUri.value?.let(viewModel::onPhotoTaken)
    }
    val permissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { }
    // On grant, the router's camera screen opens. On denial, the user only sees a short toast.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) openCamera()
        else Toast.makeText(context, R.string.camera_permission_denied, Toast.LENGTH_SHORT).show()
    }
    // The result goes back to the view model together with the fragment and context.
    val microphonePermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        viewModel.onMicrophonePermissionResult(granted, fragment, context)
    }

    // Passes the collected state down. Several callbacks do two things in a fixed order. The
    // camera click notifies the view model, then opens the camera or asks for the permission. The
    // photo and video actions create the capture Uri and store it in cameraUri before launching,
    // so the result callback can find it. Failed-processing, share and style clicks notify the
    // view model first, then navigate. The paywall from the message list uses the view model's
    // current paywallSource, while the Pro click passes null.
    AiChatScreen(
        input = input,
        attachments = attachments,
        inputLimit = inputLimit,
        product = product,
        template = selectedTemplate,
        chatGenerationUiModel = chatGenerationUiModel,
        tools = tools,
        aiProfiles = aiProfiles,
        listState = listState,
        isEmbedded = isEmbedded,
        isProcessing = isProcessing,
        voiceInputState = voiceInputState,
        bottomInset = bottomInset,
        reportEvent = reportEvent,
        isBottomBarVisible = isBottomBarVisible,
        messages = messages,
        accessState = accessState,
        aiProfile = selectedAiProfile,
        onSendClick = viewModel::onSendClick,
        onCameraClick = {
            viewModel.onCameraClick()
            if (viewModel.hasCameraPermission(context)) openCamera()
            else cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        },
        onTakePhoto = { placeholder ->
            val uri = viewModel.createCaptureUri(placeholder)
            cameraUri.value = uri
            takePictureLauncher.launch(uri)
        },
        onAttachmentPicked = viewModel::onAttachmentPicked,
        onRegenerate = viewModel::onRegenerate,
        onCopyMessage = viewModel::onCopyMessage,
        onOpenFailedProcessing = { message ->
            viewModel.onFailedProcessingOpened(message)
            openFailedProcessingScreen(message)
        },
        onToolSelected = viewModel::onToolSelected,
        onModelSelected = viewModel::onModelSelected,
        onMediaClick = viewModel::onMediaClick,
        onOptionSelected = viewModel::onOptionSelected,
        onLikeMessage = viewModel::onLikeMessage,
        onDislikeMessage = viewModel::onDislikeMessage,
        onDownloadMedia = viewModel::onDownloadMedia,
        onEditMedia = viewModel::onEditMedia,
        onShareMessage = { message, index ->
            viewModel.onShareMessage(message)
            openAiChatShareScreen(message, index, args)
        },
        onRetryMessage = viewModel::onRetryMessage,
        onTextInputChange = viewModel::onTextInputChange,
        onAddClick = {
            viewModel.onAddClick()
            isPickingMedia.value = true
            galleryLauncher.launch(viewModel.mediaRequest())
        },
        onClose = onClose,
        onGalleryClick = {
            viewModel.onGalleryClick()
            galleryLauncher.launch(viewModel.mediaRequest())
        },
        onRecordVideo = { placeholder ->
            val uri = viewModel.createCaptureUri(placeholder)
            cameraUri.value = uri
            videoCaptureLauncher.launch(uri)
        },
        getVideoPreview = viewModel::getVideoPreview,
        onPlaceholderClick = viewModel::onPlaceholderClick,
        onRemoveSelectedTemplate = viewModel::removeSelectedTemplate,
        onMicrophoneClick = { viewModel.onMicrophoneClick(context) },
        onClearAiProfile = viewModel::onClearAiProfile,
        onClearChatMode = viewModel::onClearChatMode,
        onShowPaywall = { showPaywall(paywallSource) },
        onProClick = { showPaywall(null) },
        onTemplateClick = viewModel::onTemplateClick,
        onOpenStyle = { style ->
            viewModel.onStyleOpened(style)
            openStyle(style)
        },
        onSuggestionClick = viewModel::onSuggestionClick,
        onPresetClick = viewModel::onPresetClick,
        onRemoveAttachmentClick = viewModel::onRemoveAttachmentClick,
        onFeedbackClick = viewModel::onFeedbackClick,
        onStyleClick = viewModel::onStyleClick,
        onReport = { target, reason, comment -> viewModel.onReport(target, reason, comment, context) },
        onAddAiProfileClicked = onAddAiProfileClicked,
        onRemoveTemplateAttachment = viewModel::onRemoveTemplateAttachment,
        templateAttachments = templateAttachments,
        onOverlayShown = viewModel::onOverlayShown
    )

    // While this screen is in composition, the fragment's voice input is routed to the view model.
    // Disposal clears the reference so the fragment no longer calls a screen that has left.
    DisposableEffect(Unit) {
        fragment.voiceInputListener = viewModel
        onDispose { fragment.voiceInputListener = null }
    }
    // Fragment results are collected for as long as the screen is composed; the collection is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        fragment.resultEvents.collect { viewModel.onFragmentResult(it) }
    }
    // True while either the action sheet or the preset sheet is shown.
    val isSheetVisible = actionDetails.value != null || presetSelection.value != null
    // Keyed on the boolean, so the view model is told only when it flips. Opening one sheet while
    // the other is already up does not notify it again.
    LaunchedEffect(isSheetVisible) {
        viewModel.onBottomSheetVisibilityChanged(isSheetVisible)
    }
    LaunchedEffect(Unit) {
        viewModel.openAdsBuilderEvent.collect { openAdsBuilder() }
    }
    // Runs once per entry into composition, telling the shared main view model that the chat is on
    // screen.
    LaunchedEffect(Unit) {
        mainViewModel.onChatOpened()
    }
    LaunchedEffect(Unit) {
        viewModel.errorMessages.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    LaunchedEffect(Unit) {
        viewModel.copyEvents.collect { viewModel.copyToClipboard(context, it) }
    }
    // Both this and the scroll-to-top event animate to item 0.
    LaunchedEffect(Unit) {
        viewModel.scrollToBottomEvent.collect { listState.animateScrollToItem(0) }
    }
    // Keyed on the event object, so a new event restarts the effect. The ?.let only forwards when
    // getContentIfNotHandled yields content.
    LaunchedEffect(mainEvent) {
        mainEvent?.getContentIfNotHandled()?.let(viewModel::onMainEvent)
    }
    // Runs once per composition entry, handing the view model the user flow passed by the caller.
    LaunchedEffect(Unit) {
        viewModel.setUserFlow(userFlow)
    }
    // Same pattern as the main event: the toast shows only when getContentIfNotHandled returns
    // content.
    LaunchedEffect(toastEvent) {
        toastEvent?.getContentIfNotHandled()?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }
    LaunchedEffect(Unit) {
        // Each request from the view model re-checks the permission, so the system prompt appears
        // only while RECORD_AUDIO is not held.
        viewModel.microphonePermissionRequests.collect {
            if (!viewModel.hasMicrophonePermission(context)) {
                microphonePermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    }
    LaunchedEffect(scrollToTopEvent) {
        scrollToTopEvent?.getContentIfNotHandled()?.let { listState.animateScrollToItem(0) }
    }
    // The event's content is passed straight to showPaywall as the paywall source.
    LaunchedEffect(paywallEvent) {
        paywallEvent?.getContentIfNotHandled()?.let(showPaywall)
    }
    // A preset event fills presetSelection, which makes the preset sheet below appear.
    LaunchedEffect(presetEvent) {
        presetEvent?.getContentIfNotHandled()?.let { presetSelection.value = it }
    }
    // Requests that arrive while the fragment is not added are dropped, not queued.
    LaunchedEffect(Unit) {
        viewModel.permissionRequests.collect { permissions ->
            if (fragment.isAdded) permissionsLauncher.launch(permissions)
        }
    }
    // An action-details event fills actionDetails, which shows the action sheet below.
    LaunchedEffect(actionDetailsEvent) {
        actionDetailsEvent?.getContentIfNotHandled()?.let { actionDetails.value = it }
    }

    // Picking an item tells the view model but leaves the sheet open; only dismissal clears
    // actionDetails.
    actionDetails.value?.let { details ->
        ActionDetailedBottomSheet(
            details.title,
            details.items,
            { item -> viewModel.onActionSelected(details, item) },
            { actionDetails.value = null }
        )
    }
    // Unlike the action sheet, choosing a template also closes this sheet.
    presetSelection.value?.let { selection ->
        TemplatesPresetBottomSheet(
            selection.preset,
            { template ->
                viewModel.onPresetTemplateSelected(selection, template)
                // Cleared after the view model has been told, so the selection is still in hand
                // for that call.
                presetSelection.value = null
            },
            { presetSelection.value = null }
        )
    }
}

/**
 * Stateless overload. It keeps only overlay state (media, model, modifier, report and AI-profile
 * dialogs) plus the measured input height. Every action leaves through the given lambdas.
 */
@Composable
fun AiChatScreen(
    input: TextFieldValue,
    attachments: List<ChatAttachment>,
    inputLimit: Int,
    product: Product?,
    template: GenerationTemplate?,
    chatGenerationUiModel: ChatGenerationUiModel,
    tools: List<ChatTool>,
    aiProfiles: List<AiProfile>,
    listState: LazyListState,
    isEmbedded: Boolean,
    isProcessing: Boolean,
    voiceInputState: VoiceInputState,
    bottomInset: Dp,
    reportEvent: app.media.DashboardActions<ReportTarget>?,
    isBottomBarVisible: Boolean,
    messages: LazyPagingItems<ChatMessage>,
    accessState: ChatAccessState,
    aiProfile: AiProfile?,
    onSendClick: () -> Unit,
    onCameraClick: () -> Unit,
    onTakePhoto: (StyleInputPlaceholder?) -> Unit,
    onAttachmentPicked: (Any, StyleInputPlaceholder?) -> Unit,
    onRegenerate: (ChatMessage, Int) -> Unit,
    onCopyMessage: (ChatMessage) -> Unit,
    onOpenFailedProcessing: (ChatMessage) -> Unit,
    onToolSelected: (ChatTool) -> Unit,
    onModelSelected: (ChatGenerationModel) -> Unit,
    onMediaClick: (ChatMessage, Int, Boolean) -> Unit,
    onOptionSelected: (String, ChatGenerationModel.Modifier.Option) -> Unit,
    onLikeMessage: (ChatMessage, Boolean) -> Unit,
    onDislikeMessage: (ChatMessage, Boolean) -> Unit,
    onDownloadMedia: (ChatMessage) -> Unit,
    onEditMedia: (ChatMessage) -> Unit,
    onShareMessage: (ChatMessage, Int) -> Unit,
    onRetryMessage: (ChatMessage) -> Unit,
    onTextInputChange: (TextFieldValue) -> Unit,
    onAddClick: () -> Unit,
    onClose: () -> Unit,
    onGalleryClick: () -> Unit,
    onRecordVideo: (StyleInputPlaceholder?) -> Unit,
    getVideoPreview: (Context, String) -> Uri?,
    onPlaceholderClick: (StyleInputPlaceholder) -> Unit,
    onRemoveSelectedTemplate: () -> Unit,
    onMicrophoneClick: () -> Unit,
    onClearAiProfile: () -> Unit,
    onClearChatMode: () -> Unit,
    onShowPaywall: () -> Unit,
    onProClick: () -> Unit,
    onTemplateClick: (GenerationTemplate) -> Unit,
    onOpenStyle: (GenerationTemplate) -> Unit,
    onSuggestionClick: (String) -> Unit,
    onPresetClick: (ChatMessage, Int) -> Unit,
    onRemoveAttachmentClick: (ChatAttachment) -> Unit,
    onFeedbackClick: (ChatMessage) -> Unit,
    onStyleClick: (GenerationTemplate) -> Unit,
    onReport: (ReportTarget, String?, String?) -> Unit,
    onAddAiProfileClicked: () -> Unit,
    onRemoveTemplateAttachment: (String) -> Unit,
    templateAttachments: Map<String, TemplateAttachment>,
    onOverlayShown: () -> Unit
) {
    rememberCoroutineScope()
    // The input bar's measured height in dp, 0.dp until its first layout.
    var inputHeight by remember { mutableStateOf(0.dp) }
    var showMediaSheet by remember { mutableStateOf(false) }
    var reportTarget by remember { mutableStateOf<ReportTarget?>(null) }
    var reportCommentTarget by remember { mutableStateOf<ReportTarget?>(null) }
    var showModelSheet by remember { mutableStateOf(false) }
    var selectedModifierKey by remember { mutableStateOf<String?>(null) }
    var aiProfilePlaceholder by remember { mutableStateOf<StyleInputPlaceholder.AiProfile?>(null) }

    // Covers only the six overlays owned here, not the action and preset sheets of the stateful
    // overload.
    val isOverlayVisible = showMediaSheet || reportTarget != null || reportCommentTarget != null ||
        showModelSheet || selectedModifierKey != null || aiProfilePlaceholder != null
    // Fires on each change from no overlay to some overlay. It does not fire on close, or when a
    // second overlay opens while one is already visible.
    LaunchedEffect(isOverlayVisible) {
        if (isOverlayVisible) onOverlayShown()
    }
    // The input bar is drawn over the list, so the list is padded by its height plus 16dp. For
    // example, a 72dp bar gives 88dp, animated as the bar grows or shrinks.
    val bottomPadding by animateDpAsState(inputHeight + 16.dp, label = "bottomPadding")
    val density = LocalDensity.current

    // The Box stacks the input bar on top of the column with the header and messages.
    Surface(modifier = Modifier.fillMaxWidth(), color = GlamColors.background) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The header's menu action is onProClick, which the stateful overload maps to a
                // paywall with a null source.
                AiChatHeaderScreen(z1 = isEmbedded, onClose = onClose, onMenu = onProClick)
                ChatMessageList(
                    messages = messages,
                    listState = listState,
                    bottomPadding = bottomPadding,
                    product = product,
                    isProcessing = isProcessing,
                    accessState = accessState,
                    onMediaClick = onMediaClick,
                    onRegenerate = onRegenerate,
                    onCopyMessage = onCopyMessage,
                    onOpenFailedProcessing = onOpenFailedProcessing,
                    onLikeMessage = onLikeMessage,
                    onDislikeMessage = onDislikeMessage,
                    onDownloadMedia = onDownloadMedia,
                    onEditMedia = onEditMedia,
                    onShareMessage = onShareMessage,
                    onRetryMessage = onRetryMessage,
                    onTemplateClick = onTemplateClick,
                    onOpenStyle = onOpenStyle,
                    onSuggestionClick = onSuggestionClick,
                    onPresetClick = onPresetClick,
                    onFeedbackClick = onFeedbackClick,
                    onStyleClick = onStyleClick,
                    onShowPaywall = onShowPaywall,
                    onAttachmentPicked = onAttachmentPicked,
                    onRemoveTemplateAttachment = onRemoveTemplateAttachment,
                    onReport = onReport,
                    onReportClick = { reportTarget = it }
                )
            }
            // Aligned to the bottom over the list, and sending is disabled while processing.
            // Placeholder taps are routed first: an AI-profile placeholder opens the profile
            // dialog, a photo placeholder starts a photo capture, and a video placeholder starts a
            // recording. After that, every placeholder is forwarded to onPlaceholderClick. The
            // size callback feeds inputHeight.
            ChatInput(
                input = input,
                inputLimit = inputLimit,
                aiProfile = aiProfile,
                chatGenerationUiModel = chatGenerationUiModel,
                bottomInset = bottomInset,
                attachments = attachments,
                templateAttachments = templateAttachments,
                template = template,
                canSend = !isProcessing,
                isProcessing = isProcessing,
                voiceInputState = voiceInputState,
                onToolsSelected = { showMediaSheet = true },
                onModelSelected = { showModelSheet = true },
                onOptionSelected = { key -> selectedModifierKey = key },
                getVideoPreview = getVideoPreview,
                removeSelectedTemplate = onRemoveSelectedTemplate,
                onClearAiProfile = onClearAiProfile,
                isBottomBarVisible = isBottomBarVisible,
                onTextInputChange = onTextInputChange,
                onPlaceholderClick = { placeholder ->
                    when (placeholder) {
                        is StyleInputPlaceholder.AiProfile -> aiProfilePlaceholder = placeholder
                        is StyleInputPlaceholder.Photo -> onTakePhoto(placeholder)
                        is StyleInputPlaceholder.Video -> onRecordVideo(placeholder)
                    }
                    onPlaceholderClick(placeholder)
                },
                onRemoveAttachmentClick = onRemoveAttachmentClick,
                onAddClick = onAddClick,
                onSendClick = onSendClick,
                onMicrophoneClick = onMicrophoneClick,
                onClearChatMode = onClearChatMode,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { inputHeight = with(density) { it.height.toDp() } }
            )
        }
    }

    // A report requested by the view model opens the same reason dialog as a row's report click.
    LaunchedEffect(reportEvent) {
        reportEvent?.getContentIfNotHandled()?.let { reportTarget = it }
    }

    // Choosing a reason sends the report with the reason's enum name in lower case and no comment,
    // then opens the comment dialog for the same target. A constant named FOO_BAR is sent as
    // foo_bar.
    reportTarget?.let { target ->
        ReportDialog(
            onClose = { reportTarget = null },
            onReasonChosen = { reason ->
                reportCommentTarget = target
                onReport(target, reason.name.lowercase(), null)
            }
        )
    }

    // The follow-up report carries only the comment, with a null reason.
    reportCommentTarget?.let { target ->
        ReportCommentDialog(
            onClose = { reportCommentTarget = null },
            onSendClicked = { comment -> onReport(target, null, comment) }
        )
    }

    if (showMediaSheet) {
        // Adding an AI profile is offered only when neither a profile nor a template is already
        // selected.
        val canAddAiProfile = aiProfile == null && template == null
        // A locked tool opens the paywall instead of being selected. The photo action here passes
        // no placeholder, and picked items attach without one.
        AiChatMediaBottomSheet(
            tools,
            aiProfiles,
            canAddAiProfile,
            { tool -> if (accessState.isLocked(tool)) onShowPaywall() else onToolSelected(tool) },
            onCameraClick,
            onGalleryClick,
            { onTakePhoto(null) },
            { item -> onAttachmentPicked(item, null) },
            { showMediaSheet = false }
        )
    }

    // The model sheet needs a mode: while mode is null, showModelSheet being true shows nothing.
    val mode = chatGenerationUiModel.mode
    if (mode != null) {
        if (showModelSheet) {
            val model = chatGenerationUiModel.model
            // Lists the mode's models with the current model marked, and sends locked models to
            // the paywall.
            GenerationApiSheets(
                stringResource(R.string.generation_model_title),
                model,
                mode.models,
                { selected: ChatGenerationModel ->
                    if (accessState.isLocked(selected)) onShowPaywall() else onModelSelected(selected)
                },
                { showModelSheet = false }
            )
        }
    }

    // The key comes from the input bar. The current option is looked up in the options map, and
    // the modifier's title and choices come from the current model. A missing model or key gives
    // an empty title and an empty list.
    selectedModifierKey?.let { key ->
        val model = chatGenerationUiModel.model
        val option = chatGenerationUiModel.options[key]
        val modifier = model?.modifiers?.get(key)
        val title = modifier?.title ?: ""
        val options = modifier?.options ?: emptyList()
        // Locked options open the paywall; any other option is applied under the same key.
        GenerationApiSheets(
            title,
            option,
            options,
            { selected: ChatGenerationModel.Modifier.Option ->
                if (accessState.isLocked(selected)) onShowPaywall() else onOptionSelected(key, selected)
            },
            { selectedModifierKey = null }
        )
    }

    // Opened by an AI-profile placeholder. A chosen profile is attached to that same placeholder,
    // the selected profile's personId marks the current choice, and the empty flag comes from
    // whether any profiles exist.
    aiProfilePlaceholder?.let { placeholder ->
        AiProfilesDialog(
            aiProfiles,
            0,
            0,
            aiProfile?.personId,
            aiProfiles.isEmpty(),
            false,
            { },
            { profile: AiProfile -> onAttachmentPicked(profile, placeholder) },
            onAddAiProfileClicked,
            { },
            { aiProfilePlaceholder = null }
        )
    }
}
