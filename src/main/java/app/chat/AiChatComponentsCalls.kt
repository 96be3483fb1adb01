package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import android.content.Context
import android.net.Uri
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.chat.message.ChatGenerationUiModel
import app.domain.entities.GenerationTemplate
import app.analytics.events.AIProfile
import app.chat.message.ChatUiSource
import app.domain.entities.ChatGenerationModel
import app.domain.entities.StyleInputPlaceholder
import voice.VoiceInputState

/**
 * The composables of AiChatComponents.kt as the decompiled lambdas call them: by the file's class name, with the
 * composer and the changed flags passed by hand.
 */
object AiChatComponents {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed)

    /** The file's first top-level Dp (SendButtonBorderWidth) as Java reads it: a Float in dp. */
    @JvmField
    val defaultDimension = SendButtonBorderWidth.value

    @JvmStatic
    fun aiChatHeaderScreen(z1: Boolean, onClose: () -> Unit, onMenu: () -> Unit, composer: Composer, changed: Int) =
        run(composer, changed) { AiChatHeaderScreen(z1, onClose, onMenu) }

    @JvmStatic
    fun chatSendButton(enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        run(composer, changed) { ChatSendButton(enabled, onClick) }

    @JvmStatic
    fun pulseIndicator(composer: Composer, changed: Int) = run(composer, changed) { PulseIndicator() }

    @JvmStatic
    fun addPhotoCard(onAddPhoto: () -> Unit, composer: Composer, changed: Int) = run(composer, changed) { AddPhotoCard(onAddPhoto) }

    @JvmStatic
    fun defaultToolsButton(onClick: () -> Unit, composer: Composer, changed: Int) = run(composer, changed) { DefaultToolsButton(onClick) }

    @JvmStatic
    fun chatVoiceInputButton(state: VoiceInputState, onClick: () -> Unit, composer: Composer, changed: Int) =
        run(composer, changed) { ChatVoiceInputButton(state, onClick) }

    @JvmStatic
    fun chatModelButton(model: ChatGenerationModel, onClick: () -> Unit, composer: Composer, changed: Int) =
        run(composer, changed) { ChatModelButton(model, onClick) }

    @JvmStatic
    fun chatModelOptions(entry: Map.Entry<String, ChatGenerationModel.Modifier.Option>, onClick: () -> Unit, composer: Composer, changed: Int) =
        run(composer, changed) { ChatModelOptions(entry, onClick) }

    @JvmStatic
    fun styleInputImage(placeholder: StyleInputPlaceholder, composer: Composer, changed: Int) =
        run(composer, changed) { StyleInputImage(placeholder) }

    @JvmStatic
    fun styleInputLabel(text: String?, placeholder: StyleInputPlaceholder, onClick: () -> Unit, composer: Composer, changed: Int) =
        run(composer, changed) { PlaceholderInputRow(text, placeholder, onClick) }

    @JvmStatic
    fun styleInput(placeholder: StyleInputPlaceholder, source: ChatUiSource?, onClick: (StyleInputPlaceholder) -> Unit, composer: Composer, changed: Int) =
        run(composer, changed) { AttachmentPlaceholderRow(placeholder, source, onClick) }

    /** The chat input as the compiled screen passes it, positionally, with the inset in dp. */
    @JvmStatic
    fun chatInput(
        input: TextFieldValue, inputLimit: Int, aiProfile: AIProfile?, chatGenerationUiModel: ChatGenerationUiModel, bottomInset: Float,
        attachments: List<Uri>, templateAttachments: Map<String, ChatUiSource>, template: GenerationTemplate?, canSend: Boolean,
        isProcessing: Boolean, voiceInputState: VoiceInputState, onToolsSelected: () -> Unit, onModelSelected: () -> Unit,
        onOptionSelected: (String) -> Unit, getVideoPreview: (Context, String) -> Uri?, removeSelectedTemplate: () -> Unit,
        onClearAiProfile: () -> Unit, isBottomBarVisible: Boolean, onTextInputChange: (TextFieldValue) -> Unit,
        onPlaceholderClick: (StyleInputPlaceholder) -> Unit, onRemoveAttachmentClick: (Uri) -> Unit, onAddClick: () -> Unit,
        onSendClick: () -> Unit, onMicrophoneClick: () -> Unit, onClearChatMode: () -> Unit, modifier: Modifier,
        composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = run(composer, changed) {
        ChatInput(
            input, inputLimit, aiProfile, chatGenerationUiModel, bottomInset.dp, attachments, templateAttachments, template, canSend,
            isProcessing, voiceInputState, onToolsSelected, onModelSelected, onOptionSelected, getVideoPreview, removeSelectedTemplate,
            onClearAiProfile, isBottomBarVisible, onTextInputChange, onPlaceholderClick, onRemoveAttachmentClick, onAddClick,
            onSendClick, onMicrophoneClick, onClearChatMode, modifier,
        )
    }

    @JvmStatic
    fun chatInputAttachments(
        placeholders: List<StyleInputPlaceholder>, aiProfile: AIProfile?, attachments: List<Uri>, attachmentStates: Map<String, ChatUiSource>,
        canAddAttachment: Boolean, onClearAiProfile: () -> Unit, onAddClick: () -> Unit, onRemoveAttachmentClick: (Uri) -> Unit,
        onPlaceholderClick: (StyleInputPlaceholder) -> Unit, composer: Composer, changed: Int,
    ) = run(composer, changed) {
        ChatInputAttachments(placeholders, aiProfile, attachments, attachmentStates, canAddAttachment, onClearAiProfile, onAddClick, onRemoveAttachmentClick, onPlaceholderClick)
    }

    /** The chat's button back to its newest message (app.ai.profile.ScreenContentLambda2 kind 5, in its animated visibility). */
    @JvmStatic
    fun animatedButton(onClick: Function0<*>, composer: Composer, changed: Int) =
        run(composer, changed) { app.ui.ScrollDownButton { onClick() } }
}
