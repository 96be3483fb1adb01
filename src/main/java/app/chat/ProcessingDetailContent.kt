package app.chat

import androidx.compose.runtime.Composable

import app.domain.entities.MessageContent

import components.MessageMediaPreview
import components.StyleTitleLabel

/**
 * Style title with price, shown for pending and in-progress messages.
 */
@Composable
internal fun ProcessingDetailContent(content: MessageContent.ProcessingContent) {
    // The price is shown here. ErrorDetailContent omits it for failed messages.
    StyleTitleLabel(
        text = content.styleTitle,
        pricing = content.price
    )
}

/**
 * Media preview of a failed message with the error overlay.
 */
@Composable
internal fun ErrorMediaContent(content: MessageContent.ProcessingContent) {
    // A failed message shows its original media under the shared error overlay.
    MessageMediaPreview(content.originalMediaUrl, null, ChatComposableLambdas.errorOverlay)
}

/**
 * Style title of a failed message, without price.
 */
@Composable
internal fun ErrorDetailContent(content: MessageContent.ProcessingContent) {
    StyleTitleLabel(
        text = content.styleTitle
    )
}
