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
import app.chat.components.AiProfilePreview
import app.chat.components.AttachmentPreview
import app.chat.components.ChatMessageList
import app.chat.components.GenerationApiSheets
import app.chat.components.SelectedTemplateChip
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
import app.analytics.events.AIProfile as AiProfile
import app.analytics.events.UserFlow
import app.domain.entities.ChatGenerationMode
import app.domain.entities.ChatGenerationModel
import app.domain.entities.GenerationTemplate
import app.domain.entities.Product
import app.domain.entities.StyleInputPlaceholder
import app.valbeza.R
import coil.compose.SubcomposeAsyncImage as RemoteImage
import app.ui.utils.findActivity
import app.ui.utils.pxToDp
import app.domain.entities.MessageContent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shared by the voice button: it is the active background and the first color of both pulse
 * animations.
 */
/** The palette's colours that this screen reads, as Compose colours. */
internal object GlamColors {
    val surface = Color(app.ui.components.GlamColors.surface.toULong())
    val secondaryText = Color(app.ui.components.GlamColors.secondaryText.toULong())
    val background = Color(app.ui.components.GlamColors.background.toULong())
}

val VoicePulseStartColor = Color(0xFFFF007A)
val VoicePulseEndColor = Color(0xFFFF6699)

// ---- UI helpers ----
@Composable
fun AddPhotoCard(onAddPhoto: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .fillMaxWidth()
    ) {
        // The card is a fixed 150 x 200 dp and sits at the end of the full-width Box. Clipping
        // comes before clickable, so the ripple stays inside the rounded corners.
        Column(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(150.dp)
                .height(200.dp)
                .clip(RoundedCornerShape(20.dp))
                .border(BorderStroke(1.dp, Color.White.copy(alpha = 0.1f)), RoundedCornerShape(20.dp))
                .background(Color(0xFF262626))
                .clickable(onClick = onAddPhoto),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_add_photo),
                contentDescription = "Camera",
                tint = Color.White
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.add_photo),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

@Composable
fun ChatModelOptions(entry: Map.Entry<String, ChatGenerationModel.Modifier.Option>, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .border(1.dp, Color.White.copy(alpha = 0.08f), RoundedCornerShape(16.dp))
            .background(GlamColors.surface)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the option title is shown. The map key is never displayed; callers pass it back
        // through onClick.
        Text(text = entry.value.title, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.W600)
    }
}

@Composable
fun ChatModelButton(model: ChatGenerationModel, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .border(1.dp, Color.White.copy(alpha = 0.08f), RoundedCornerShape(16.dp))
            .background(GlamColors.surface)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = model.title, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.W600)
    }
}

@Composable
fun ChatModeButton(model: ChatGenerationMode, onClick: () -> Unit, onClear: () -> Unit) {
    // Callbacks are crossed over. Tapping the chip body fires onClear, and tapping the trailing
    // clear icon fires onClick. ChatInputActionPanel relies on this: it wires onClear to opening
    // the tools sheet and onClick to clearing the mode.
    Row(
        modifier = Modifier
            .clickable(onClick = onClear)
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, Color.White.copy(alpha = 0.08f), RoundedCornerShape(16.dp))
            .background(Brush.horizontalGradient(listOf(Color(0xFFAA2C84), Color(0xFFB73961))))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_star_tools),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.White
        )
        Spacer(Modifier.width(8.dp))
        Text(text = model.title, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.W600)
        Spacer(Modifier.width(12.dp))
        Icon(
            painter = painterResource(R.drawable.ic_clear),
            contentDescription = null,
            modifier = Modifier.clickable(onClick = onClick),
            tint = Color.White.copy(alpha = 0.5f)
        )
    }
}

@Composable
fun ChatVoiceInputButton(voiceInputState: VoiceInputState, onClick: () -> Unit) {
    val isActive = voiceInputState.phase != VoiceInputPhase.Idle
    val background by animateColorAsState(
        targetValue = if (isActive) VoicePulseStartColor else GlamColors.surface,
        animationSpec = tween(200),
        label = "voiceButtonBackground"
    )
    val iconTint by animateColorAsState(
        targetValue = if (isActive) Color.White else Color.White.copy(alpha = 0.9f),
        animationSpec = tween(200),
        label = "voiceButtonIconTint"
    )
    // Recording and processing pulse the background at different speeds
    val pulseColor = when (voiceInputState.phase) {
        // Each phase calls the pulse from its own call site. A phase change drops the running
        // transition and starts a new one from the start color. 550 ms each way gives a full
        // Recording cycle of 1100 ms.
        VoiceInputPhase.Recording -> rememberVoicePulseColor(VoicePulseStartColor, VoicePulseEndColor, 550)
        // The slower pulse takes 1200 ms each way, so a full Processing cycle is 2400 ms.
        VoiceInputPhase.Processing -> rememberVoicePulseColor(VoicePulseStartColor, VoicePulseEndColor, 1200)
        else -> null
    }
    // A running pulse overrides the animated static background. The 200 ms fade only applies to
    // phases without a pulse.
    val backgroundColor = pulseColor ?: background
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(48.dp),
        colors = IconButtonDefaults.iconButtonColors(contentColor = Color.White)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_microphone),
                contentDescription = null,
                tint = iconTint
            )
        }
    }
}

@Composable
fun DefaultToolsButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .border(1.dp, Color.White.copy(alpha = 0.08f), RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .background(Color.Transparent),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_star_tools),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.White
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.tools),
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.W600
        )
    }
}

@Composable
fun PlaceholderInputRow(text: String?, placeholder: StyleInputPlaceholder, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The shape matches the placeholder kind: circular for an AI profile, rounded 16 dp for
        // photo and video.
        val shape = when (placeholder) {
            is StyleInputPlaceholder.Photo -> RoundedCornerShape(16.dp)
            is StyleInputPlaceholder.Video -> RoundedCornerShape(16.dp)
            is StyleInputPlaceholder.AiProfile -> CircleShape
        }
        // The text is the image source, here the picked URI as a string. Loading and error both
        // draw the placeholder icon, so the 56 dp slot shows that icon until an image loads.
        RemoteImage(
            model = text,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(shape),
            contentScale = ContentScale.Crop,
            loading = { StyleInputImage(placeholder) },
            error = { StyleInputImage(placeholder) }
        )
        Spacer(Modifier.width(12.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The title line is left out when null. The description line is always drawn, as an
            // empty string if null.
            if (placeholder.title != null) {
                Text(
                    text = placeholder.title ?: "",
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Start
                )
            }
            Text(
                text = placeholder.description ?: "",
                color = GlamColors.secondaryText,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        }
    }
}

// ---- Style input visuals ----
@Composable
fun StyleInputImage(placeholder: StyleInputPlaceholder) {
    // 56 dp matches the image slot in PlaceholderInputRow, so the fallback fills the same space.
    Box(
        modifier = Modifier
            .size(56.dp)
            .background(GlamColors.surface),
        contentAlignment = Alignment.Center
    ) {
        val res = when (placeholder) {
            is StyleInputPlaceholder.Photo -> R.drawable.ic_photo
            is StyleInputPlaceholder.Video -> R.drawable.ic_ai_chat_upload_dialog_video
            is StyleInputPlaceholder.AiProfile -> R.drawable.ic_ai_profile_human
        }
        Icon(
            painter = painterResource(res),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
    }
}

@Composable
fun rememberVoicePulseColor(from: Color, to: Color, durationMs: Int): Color {
    // With RepeatMode.Reverse the color runs from `from` to `to` and back. One full cycle
    // therefore takes twice durationMs.
    val transition = rememberInfiniteTransition(label = "voicePulse")
    val color by transition.animateColor(
        initialValue = from,
        targetValue = to,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMs, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "voicePulseColor"
    )
    return color
}

// ---- Chat input rows ----
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChatInputAttachments(
    placeholders: List<StyleInputPlaceholder>,
    aiProfile: AiProfile?,
    attachments: List<ChatAttachment>,
    attachmentStates: Map<String, TemplateAttachment>,
    canAddAttachment: Boolean,
    onClearAiProfile: () -> Unit,
    onAddClick: () -> Unit,
    onRemoveAttachmentClick: (ChatAttachment) -> Unit,
    onPlaceholderClick: (StyleInputPlaceholder) -> Unit
) {
    // The three branches are exclusive. Template placeholders win over everything. The empty add
    // tile shows only when there are no attachments and no AI profile. Otherwise previews are
    // shown.
    if (placeholders.isNotEmpty()) {
        // Sorting by id keeps the rows in a stable order whatever order the template lists them
        // in. Each row looks up its picked attachment by the same id.
        placeholders.sortedBy { it.id }.forEach { placeholder ->
            AttachmentPlaceholderRow(
                placeholder = placeholder,
                uriState = attachmentStates[placeholder.id],
                onClick = onPlaceholderClick
            )
            Spacer(Modifier.height(8.dp))
        }
    } else if (attachments.isEmpty() && aiProfile == null) {
        // If adding is not allowed, this branch draws nothing, not even the 14 dp spacer.
        // ChatInput sets canAddAttachment to template != null.
        if (canAddAttachment) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .clickable(onClick = onAddClick)
                    .size(80.dp)
                    .background(GlamColors.surface),
                contentAlignment = Alignment.Center
            ) {
                Image(painter = painterResource(R.drawable.ic_photo), contentDescription = null)
            }
            Spacer(Modifier.height(14.dp))
        }
    } else {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            itemVerticalAlignment = Alignment.CenterVertically
        ) {
            // A selected AI profile always comes before the attachment previews in the flow.
            if (aiProfile != null) {
                AiProfilePreview(aiProfile = aiProfile, onRemove = onClearAiProfile)
            }
            attachments.forEach { attachment ->
                AttachmentPreview(attachment = attachment, onRemove = { onRemoveAttachmentClick(attachment) })
            }
        }
        Spacer(Modifier.height(14.dp))
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChatInputActionPanel(
    chatGenerationUiModel: ChatGenerationUiModel,
    users: GenerationTemplate?,
    getVideoPreview: (Context, String) -> Uri?,
    onClearChatMode: () -> Unit,
    onToolsSelected: () -> Unit,
    onModelSelected: () -> Unit,
    onOptionSelected: (String) -> Unit,
    removeSelectedTemplate: () -> Unit
) {
    // The preview URI is held locally and filled in only when the template chip asks for it. It
    // resets if this panel leaves composition.
    val videoPreview = remember { mutableStateOf<Uri?>(null) }
    val mode = chatGenerationUiModel.mode
    val model = chatGenerationUiModel.model
    val options = chatGenerationUiModel.options
    val context = LocalContext.current
    FlowRow(
        modifier = Modifier.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        itemVerticalAlignment = Alignment.CenterVertically
    ) {
        // A selected template replaces the whole tools/mode/model/options group. The default tools
        // button shows only when there is neither a template nor a mode.
        if (users != null) {
            SelectedTemplateChip(
                template = users,
                preview = videoPreview.value,
                onPreviewRequest = { url -> videoPreview.value = getVideoPreview(context, url) },
                onRemove = removeSelectedTemplate
            )
        } else if (mode == null) {
            DefaultToolsButton(onClick = onToolsSelected)
        } else {
            ChatModeButton(model = mode, onClick = onClearChatMode, onClear = onToolsSelected)
            if (model != null) {
                ChatModelButton(model = model, onClick = onModelSelected)
            }
            // One chip per option entry, in the map's iteration order. Only the key is sent
            // upward; the parent decides which sheet to open.
            options.entries.forEach { entry ->
                ChatModelOptions(entry = entry, onClick = { onOptionSelected(entry.key) })
            }
        }
    }
}

@Composable
fun AttachmentPlaceholderRow(
    placeholder: StyleInputPlaceholder,
    uriState: TemplateAttachment?,
    onClick: (StyleInputPlaceholder) -> Unit
) {
    // A remembered empty flow gives collectAsState the same flow on every recomposition when no
    // attachment exists. A fresh flow each time would restart collection.
    val emptyUri = remember { MutableStateFlow<Uri?>(null) }
    val uriFlow = uriState?.state ?: emptyUri
    // The row shows the latest URI from the attachment's flow, and null until one is picked.
    val uri by uriFlow.collectAsState()
    PlaceholderInputRow(text = uri?.toString(), placeholder = placeholder, onClick = { onClick(placeholder) })
}


@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChatInput(
    input: TextFieldValue,
    inputLimit: Int,
    aiProfile: AiProfile?,
    chatGenerationUiModel: ChatGenerationUiModel,
    bottomInset: Dp,
    attachments: List<ChatAttachment>,
    templateAttachments: Map<String, TemplateAttachment>,
    template: GenerationTemplate?,
    canSend: Boolean,
    isProcessing: Boolean,
    voiceInputState: VoiceInputState,
    onToolsSelected: () -> Unit,
    onModelSelected: () -> Unit,
    onOptionSelected: (String) -> Unit,
    getVideoPreview: (Context, String) -> Uri?,
    removeSelectedTemplate: () -> Unit,
    onClearAiProfile: () -> Unit,
    isBottomBarVisible: Boolean,
    onTextInputChange: (TextFieldValue) -> Unit,
    onPlaceholderClick: (StyleInputPlaceholder) -> Unit,
    onRemoveAttachmentClick: (ChatAttachment) -> Unit,
    onAddClick: () -> Unit,
    onSendClick: () -> Unit,
    onMicrophoneClick: () -> Unit,
    onClearChatMode: () -> Unit,
    modifier: Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val density = LocalDensity.current
    // Uses the animation target, not the current inset, so the padding switches as soon as the
    // keyboard starts to open or close.
    val isImeVisible = WindowInsets.imeAnimationTarget.getBottom(density) != 0
    // Default bottom padding is the navigation bar height.
    var targetBottomPadding = pxToDp(WindowInsets.navigationBars.getBottom(density))
    // While the keyboard is up, the ime windowInsetsPadding below already lifts the input. Extra
    // padding would add to it twice.
    if (isImeVisible) {
        targetBottomPadding = 0.dp
    } else if (isBottomBarVisible || isImeVisible) {
        targetBottomPadding = bottomInset + 16.dp
    }
    val bottomPadding by animateDpAsState(targetBottomPadding, label = "bottomPadding")
    val ime = WindowInsets.ime
    val isVoiceActive = voiceInputState.phase != VoiceInputPhase.Idle
    // Sending is blocked while processing or while isVoiceActive is true. This gates both the Done
    // key and the send button.
    val isSendEnabled = canSend && !isVoiceActive
    // The gradient fades from transparent to the full background. Messages scrolling under the
    // input are faded out, not cut off.
    Box(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        GlamColors.background.copy(alpha = 0.6f),
                        GlamColors.background.copy(alpha = 0.8f),
                        GlamColors.background
                    )
                )
            )
            .windowInsetsPadding(ime)
            .padding(bottom = bottomPadding)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        BasicTextField(
            value = input,
            onValueChange = onTextInputChange,
            modifier = Modifier
                .clip(RoundedCornerShape(30.dp))
                .background(Color(0xFF262626))
                .padding(horizontal = 18.dp, vertical = 12.dp)
                .fillMaxWidth(),
            textStyle = TextStyle(color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.W500),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                if (isSendEnabled) {
                    // The keyboard hides only when a send happens. With sending disabled, Done
                    // leaves the keyboard and text as they are.
                    onSendClick()
                    keyboardController?.hide()
                }
            }),
            cursorBrush = SolidColor(Color.White),
            decorationBox = { innerTextField ->
                Column {
                    // Attachments render inside the decoration box, so they sit within the rounded
                    // field above the typed text.
                    ChatInputAttachments(
                        placeholders = template?.inputs.orEmpty(),
                        aiProfile = aiProfile,
                        attachments = attachments,
                        attachmentStates = templateAttachments,
                        canAddAttachment = template != null,
                        onClearAiProfile = onClearAiProfile,
                        onAddClick = onAddClick,
                        onRemoveAttachmentClick = onRemoveAttachmentClick,
                        onPlaceholderClick = onPlaceholderClick
                    )
                    innerTextField()
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(modifier = Modifier.weight(1f)) {
                            ChatInputActionPanel(
                                chatGenerationUiModel = chatGenerationUiModel,
                                users = template,
                                getVideoPreview = getVideoPreview,
                                onClearChatMode = onClearChatMode,
                                onToolsSelected = onToolsSelected,
                                onModelSelected = onModelSelected,
                                onOptionSelected = onOptionSelected,
                                removeSelectedTemplate = removeSelectedTemplate
                            )
                        }
                        // The counter shows typed characters against the limit, for example
                        // 12/500. It is hidden while the text is empty.
                        if (input.text.isNotEmpty()) {
                            Text(
                                text = "${input.text.length}/$inputLimit",
                                color = GlamColors.secondaryText,
                                fontSize = 13.sp
                            )
                            Spacer(Modifier.width(8.dp))
                        }
                        // The microphone replaces the send button only when the text is blank and
                        // nothing is processing. Whitespace-only text therefore shows both the
                        // counter and the microphone.
                        if (input.text.isBlank() && !isProcessing) {
                            ChatVoiceInputButton(voiceInputState = voiceInputState, onClick = onMicrophoneClick)
                        } else {
                            // While processing, the send button is shown even for blank text, but
                            // it is disabled then.
                            ChatSendButton(enabled = isSendEnabled, onClick = {
                                onSendClick()
                                keyboardController?.hide()
                            })
                        }
                    }
                }
            }
        )
    }
}
