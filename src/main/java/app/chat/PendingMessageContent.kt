package app.chat

import androidx.compose.runtime.Composable

import app.domain.entities.MessageContent

import components.MessageMediaPreview
import components.PaymentRequiredOverlay
import components.PendingMediaOverlay

/**
 * Media preview of a pending assistant message.
 */
@Composable
internal fun PendingMessageContent(
    content: MessageContent.ProcessingContent,
    onRetry: () -> Unit
) {
    // The original media is shown, not a result, with a retry overlay on top.
    MessageMediaPreview(content.originalMediaUrl, null) {
        PendingMediaOverlay(onRetry)
    }
}

/**
 * Media preview of an assistant message that requires payment.
 */
@Composable
internal fun PaymentRequiredMessageContent(
    content: MessageContent.ProcessingContent,
    onPay: () -> Unit
) {
    // This uses the same preview as a pending message, but the overlay asks for payment instead of
    // a retry.
    MessageMediaPreview(content.originalMediaUrl, null) {
        PaymentRequiredOverlay(onPay)
    }
}
