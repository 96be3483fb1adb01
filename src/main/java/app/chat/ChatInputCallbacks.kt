/*
 * Acts as one item-click handler, with kind choosing the path. Kind 0 turns a picked processing
 * message into a magic and resumes the chat task, while any other value records analytics for a
 * similar-shots cell; either path may then report the selection to onMagicSelected.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsScreen
import app.analytics.events.MagicCellItemClicked
import kotlinx.coroutines.launch
import app.chat.message.ProcessingMessage
import dashboard.MagicCellItem

class ChatInputCallbacks(
    val viewModel: GenerationChatViewModel,
    val onMagicSelected: (Any) -> Unit,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> { // processing message picked
                // The cast throws for any other type or for null, so kind must match the item
                // type.
                val message = item as ProcessingMessage
                val magic = message.content.toMagic(viewModel.application)
                // When the content yields no magic, no continuation starts and no callback fires.
                if (magic != null) {
                    // The continuation runs in viewModelScope, and onMagicSelected is called right
                    // away without waiting for it.
                    viewModel.viewModelScope.launch {
                        viewModel.chatTaskContinuation(message.content)
                    }
                    onMagicSelected(magic)
                }
            }
            else -> { // similar-shots cell picked
                val cell = item as MagicCellItem
                // The event is sent before the callback, which receives the cell itself.
                viewModel.analyticsRepository.trackEvent(
                    MagicCellItemClicked(
                        alertId = cell.categoryId,
                        magicId = cell.magicItem.itemId,
                        contentType = cell.magicItem.category,
                        communityType = cell.magicItem.communityType,
                        isFineTunable = cell.magicItem.isFineTunable,
                        isFree = cell.magicItem.isFree,
                        screen = AnalyticsScreen.CHAT_SIMILAR_SHOTS,
                        outputMediaType = cell.magicItem.outputMediaType,
                        tags = cell.magicItem.tags
                    )
                )
                onMagicSelected(cell)
            }
        }
    }
}
