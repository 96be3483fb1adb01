/*
 * Renders one row of a lazy chat list. It looks the element up by index in itemSource and draws a
 * user bubble for a ChatMessageUpdate or an assistant bubble for a ChatMessageAction. Every row
 * gets the item's placement animation, 16dp of horizontal padding and a trailing 16dp spacer.
 * Per-item callbacks are wrapped in remember, keyed on the callback and the item, so
 * recompositions reuse the same lambda instances until either one changes. All the other callbacks
 * and the layoutConfig values are passed straight to AssistantMessage.
 */
package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.domain.entities.Product

import app.chat.components.AssistantMessage
import app.chat.components.ComposeFunction4
import app.chat.components.UserMessage
import app.chat.message.AiChatUiState
import app.chat.message.ChatMessageAction
import app.chat.message.ChatMessageEvent
import app.chat.message.ChatMessageUpdate
import app.chat.message.ChatUiModel

/**
 * Holds one expandedState for every row this instance draws, so expanding any assistant message
 * replaces whichever message was stored before.
 */
class AiChatItemContent(
    private val itemSource: CommunityController,
    private val scopeCallback: (ChatMessageUpdate, Int, Boolean) -> Unit,
    private val onSelect: (ChatMessageEvent) -> Unit,
    private val onChange: (String) -> Unit,
    private val layoutConfig: AiChatUiState,
    private val product: Product,
    private val enabled: Boolean,
    private val onMessage: suspend (ChatMessageAction) -> Unit,
    private val onRetry: () -> Unit,
    private val onCancel: () -> Unit,
    private val onEdit: (ChatMessageAction) -> Unit,
    private val onDelete: (ChatMessageAction) -> Unit,
    private val onCopy: (ChatMessageAction, Int, Boolean) -> Unit,
    private val onShare: (ChatMessageAction) -> Unit,
    private val onLike: (ChatMessageAction) -> Unit,
    private val onDismiss: (ChatMessageAction) -> Unit,
    private val onPrompt: (String, Boolean) -> Unit,
    private val onReply: (ChatMessageAction, String) -> Unit,
    private val onOpenImage: (String) -> Unit,
    private val onOpenLink: (String) -> Unit,
    private val onReport: (ChatMessageAction) -> Unit,
    private val onOpenProduct: (ChatMessageAction) -> Unit,
    private val onSaveDraft: (ChatMessageAction, ChatUiModel) -> Unit,
    private val onOpenSheet: (ChatMessageAction, ChatUiModel) -> Unit,
    private val onRegenerate: (ChatMessageAction) -> Unit,
    private val expandedState: MutableState<ChatMessageAction?>,
) : ComposeFunction4 {

    @Composable
    override fun invoke(scope: LazyItemScope, idx: Int) {
        // The cast throws ClassCastException if the stored element is not a ChatMessageEvent. A
        // null element passes through and is handled below.
        val item = itemSource.get(idx) as ChatMessageEvent?

        Column(
            modifier = with(scope) { Modifier.animateItem() }.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null element draws no bubble, but the spacer after the when still reserves 16dp
            // for it.
            when (item) {
                is ChatMessageUpdate -> {
                    // The row-level scopeCallback is always called with the fixed arguments 0 and
                    // false. The onChange wrapper is keyed only on onChange, because it takes the
                    // text as a parameter instead of capturing the item.
                    UserMessage(
                        item,
                        remember(scopeCallback, item) { { scopeCallback(item, 0, false) } },
                        remember(onSelect, item) { { onSelect(item) } },
                        remember(onChange) { { text: String -> onChange(text) } },
                        null,
                    )
                }

                is ChatMessageAction -> {
                    // The expand lambda is keyed only on item, since expandedState is a
                    // constructor property that stays the same for this instance. Invoking it
                    // writes the item into that shared state.
                    AssistantMessage(
                        item,
                        product,
                        layoutConfig.enableVoiceInput,
                        layoutConfig.maxInputPhoto,
                        layoutConfig.balance,
                        layoutConfig.isProUser,
                        enabled,
                        remember(onMessage, item) { suspend { onMessage(item) } },
                        onRetry,
                        onCancel,
                        onEdit,
                        onDelete,
                        onCopy,
                        onShare,
                        onLike,
                        onDismiss,
                        onPrompt,
                        onReply,
                        onOpenImage,
                        onOpenLink,
                        onReport,
                        onOpenProduct,
                        onSaveDraft,
                        onOpenSheet,
                        remember(onRegenerate, item) { { onRegenerate(item) } },
                        remember(item) { { expandedState.value = item } },
                        remember(onSelect, item) { { onSelect(item) } },
                        null,
                    )
                }
                null -> Unit
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

}
