/*
 * Supplies the decoration layout for a chat text field. The instance is passed where a composable
 * wrapping the inner text field is expected, and invoke stacks the template action panel,
 * attachment inputs, the field with its placeholder, and a bottom row of controls. All state comes
 * in through constructor values, and user actions are forwarded to the stored callbacks. The only
 * state the bar holds itself is the scroll position and the remembered submit action.
 */
package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.domain.entities.GenerationTemplate
import app.valbeza.R
import app.ui.components.AppColors
import analytics.AppText
import app.analytics.events.AIProfile
import app.analytics.events.MediaType
import app.chat.message.ChatGenerationUiModel
import voice.VoiceInputState

/**
 * Decoration content of the chat input text field: action panel, attachments,
 * placeholder with the scrollable text field, and the bottom control row.
 */
class ChatInputBar(
    val messageState: ChatGenerationUiModel,
    val template: GenerationTemplate?,
    val onTemplateAction: (Any?, Any?) -> Unit,
    val onAttach: () -> Unit,
    val onCamera: () -> Unit,
    val onGallery: () -> Unit,
    val onMagicPick: (Any) -> Unit,
    val onClear: () -> Unit,
    val attachmentState: AIProfile,
    val selectedMedia: List<Any>,
    val mediaLabels: Map<String, String>,
    val onMediaClick: () -> Unit,
    val onSend: () -> Unit,
    val onInputChanged: (String) -> Unit,
    val onSuggestion: (String) -> Unit,
    val textFieldState: TextFieldValue,
    val coinCost: Int,
    val showHint: Boolean,
    val hintData: VoiceInputState,
    val onHintClick: () -> Unit,
    val showSubmit: Boolean,
    val onFocus: () -> Unit,
    val focusRequester: c4.m3_2
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            chatInputActionPanel(
                messageState,
                template,
                onTemplateAction,
                onAttach,
                onCamera,
                onGallery,
                onMagicPick,
                onClear
            )

            // Attachment slots come from the template's inputs, or an empty list when there is no
            // template. Image mode is true only when a generation mode is set and its input type
            // is IMAGE, so a null mode gives false. onSend also serves as this section's submit
            // handler.
            chatInputAttachments(
                attachments = template?.inputs ?: emptyList(),
                aiProfile = attachmentState,
                selectedMedia = selectedMedia,
                mediaLabels = mediaLabels,
                isImageMode = messageState.chatGenerationMode?.inputType == MediaType.IMAGE,
                onMediaClick = onMediaClick,
                onSubmit = onSend,
                onInputChanged = onInputChanged,
                onSuggestionClick = onSuggestion
            )

            Box(modifier = Modifier.fillMaxWidth()) {
                // The placeholder sits in the same Box as the field, drawn beneath it, and only
                // while the text is empty, so the first typed character removes it. Without a
                // template hint placeholder, the describe_your_idea string is shown.
                if (textFieldState.text.isEmpty()) {
                    AppText(
                        text = template?.hint?.placeholder
                            ?: stringResource(R.string.describe_your_idea),
                        color = AppColors.inputHint,
                        fontSize = 17.sp,
                        fontWeight = q4.s_2.y,
                        textAlign = TextAlign.Start
                    )
                }
                // The text field grows up to 100dp and scrolls beyond that.
                Box(modifier = Modifier.heightIn(max = 100.dp).verticalScroll(rememberScrollState())) {
                    // The scroll state is remembered, so the offset survives recomposition as the
                    // text grows past the height cap.
                    innerTextField()
                }
            }

            Spacer(modifier = Modifier.height(14.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The add button appears only when the template is null or lists no inputs, which
                // is when the attachments section gets an empty list. Its click is routed to
                // onSend.
                if (template?.inputs.isNullOrEmpty()) {
                    IconButton(
                        onClick = onSend,
                        modifier = Modifier.size(32.dp),
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = AppColors.buttonContainer,
                            contentColor = i3.y_2.f
                        )
                    ) {
                        Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    }
                }

                Spacer(modifier = Modifier.width(16.dp))
                // The weighted spacer takes all remaining width after the fixed 16dp gap. This
                // pushes the coin label, voice button and send button to the end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // A zero or negative cost hides the label. coinCost is both the plural quantity
                // and the format argument, so a cost of 3 selects the plural form for 3 and fills
                // in 3.
                if (coinCost > 0) {
                    AppText(
                        text = pluralStringResource(R.plurals.coins, coinCost, coinCost),
                        color = i3.y_2.b(0.6f, i3.y_2.f),
                        fontSize = 13.sp,
                        fontWeight = q4.s_2.p0,
                        textAlign = TextAlign.Center
                    )
                }

                Spacer(modifier = Modifier.width(16.dp))

                if (showHint) {
                    chatVoiceInputButton(
                        state = hintData,
                        onClick = onHintClick
                    )
                }

                // Keyed on onFocus and focusRequester, the submit action is rebuilt only when one
                // of them changes. chatSendButton therefore gets the same instance across ordinary
                // recompositions.
                val onSubmitClick = remember(onFocus, focusRequester) {
                    ChatInputSubmitAction(onFocus, focusRequester, 0)
                }
                // The voice button above is left out of composition when hidden. The send button,
                // by contrast, is always composed and is told its visibility.
                chatSendButton(
                    visible = showSubmit,
                    onClick = onSubmitClick
                )
            }
        }
    }
}
