/*
 * Chooses the layout for a processed message by how many content URLs it has. More than one URL
 * uses the multi-content layout, which reads and writes the shared imageIndex state. One URL or
 * none uses the single-content layout.
 */
package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

import app.domain.entities.ChatMessage
import app.domain.entities.MessageContent

import components.MultiContentMessage
import components.SingleContentMessage

import messages.MessageCardStyle

/**
 * Content of a ready assistant message: several content URLs get the multi-content layout,
 * otherwise the single-content layout is shown.
 */
@Composable
internal fun ComposableMessageContent(
    content: MessageContent.ProcessingContent,
    styleData: MessageCardStyle,
    onMessageClick: (Int) -> Unit,
    imageIndex: MutableIntState,
    onRegenerateClick: (ChatMessage, Int) -> Unit
) {
    if (content.contentUrls.size > 1) {
        // Selecting an image writes into imageIndex, and the changed intValue is read back here as
        // currentImageIndex on the next recomposition.
        MultiContentMessage(
            content = content,
            currentImageIndex = imageIndex.intValue,
            style = styleData,
            onMessageClick = onMessageClick,
            onImageSelected = { imageIndex.intValue = it },
            onRegenerateClick = onRegenerateClick,
            null,
        )
    } else {
        // A message click here always reports index 0, since at most one item is shown.
        SingleContentMessage(
            style = styleData,
            onMessageClick = {
                onMessageClick(0)
            },
            content = content,
            onRegenerateClick = onRegenerateClick
        )
    }
}
