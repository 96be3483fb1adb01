/*
 * Adds the chat list's rows to a LazyColumn in a fixed order: a header built from the chat ui
 * state, a typing indicator only while isTyping is true, then one ChatMessageItem for each paged
 * message. The many callbacks pass through unchanged to every message item. Several are renamed on
 * the way, so onOptionSelect arrives as onSelectOptionClicked and onSave, onReport and onDismiss
 * arrive as the story callbacks.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.chat.message.AiChatUiState
import app.chat.message.ChatUiModel
import app.domain.entities.ChatGenerationModel
import app.domain.entities.Magic
import app.domain.entities.Product

/**
 * expandedState is a single MutableState shared by every message item, so a change made through
 * one item is seen by all of them.
 */
internal fun LazyListScope.ChatLazyColumnContent(
    isTyping: Boolean,
    messages: LazyPagingItems<ChatUiModel>,
    header: AiChatUiState,
    onLoadMore: () -> Unit,
    onMessageClick: (ChatUiModel, Int, Int) -> Unit,
    onCopy: (ChatUiModel) -> Unit,
    onRetry: (ChatUiModel) -> Unit,
    product: Product,
    onOptionSelect: (String, ChatGenerationModel.Modifier.Option) -> Unit,
    onStop: () -> Unit,
    onRegenerate: () -> Unit,
    onImageClick: (ChatUiModel) -> Unit,
    onFeedback: (ChatUiModel) -> Unit,
    onShare: (ChatUiModel, Int, Int) -> Unit,
    onEdit: (ChatUiModel) -> Unit,
    onDelete: (ChatUiModel) -> Unit,
    onPlay: (ChatUiModel) -> Unit,
    onSelectModel: (String, String?) -> Unit,
    onSuggestion: (String, String) -> Unit,
    onMagic: (Magic) -> Unit,
    onLink: (ChatUiModel) -> Unit,
    onExpand: (ChatUiModel) -> Unit,
    onCollapse: (ChatUiModel) -> Unit,
    onSave: (ChatUiModel, Int) -> Unit,
    onReport: (ChatUiModel, Int) -> Unit,
    onDismiss: (ChatUiModel) -> Unit,
    expandedState: MutableState<Boolean>
) {
    // The header has no key and is always the first row, whether or not messages have loaded.
    item { AiChatHeader(uiState = header, onLoadMore = onLoadMore) }

    if (isTyping) {
        // The fixed key keeps the indicator's identity stable as it appears and disappears between
        // the header and the messages.
        item(key = "typing_indicator") {
            ChatTypingIndicator()
        }
    }

    // Keys come from message ids, so rows keep their state when pages load or items shift
    // position.
    items(
        count = messages.itemCount,
        key = messages.itemKey { it.id }
    ) { index ->

        val message = messages[index] ?: return@items

        // Only loaded messages reach this call. A placeholder slot, which the paging library
        // reports as null, returns early and draws an empty row for that index.
        ChatMessageItem(
            message = message,
            header = header,
            isTyping = isTyping,
            product = product,
            onClick = onMessageClick,
            onCopy = onCopy,
            onRetry = onRetry,
            onSelectOptionClicked = onOptionSelect,
            onEdit = onEdit,
            onStopGeneration = onStop,
            onRegenerate = onRegenerate,
            onImageClick = onImageClick,
            onFeedback = onFeedback,
            onShare = onShare,
            onDelete = onDelete,
            onPlay = onPlay,
            onSelectModel = onSelectModel,
            onSuggestionClicked = onSuggestion,
            onSelectMagic = onMagic,
            onLinkClick = onLink,
            onExpand = onExpand,
            onCollapse = onCollapse,
            onSaveStory = onSave,
            onReportStory = onReport,
            onDismissStory = onDismiss,
            expandedState = expandedState
        )
    }
}
