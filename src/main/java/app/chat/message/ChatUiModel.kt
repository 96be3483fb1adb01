package app.chat.message

import app.domain.entities.MessageContent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Exposes pending, success and failure holders plus the processing content being shown.
 */
interface ChatUiModel {

    val pending: MutableStateFlow<*>
    val success: MutableStateFlow<*>
    val failure: MutableStateFlow<*>

    val content: MessageContent.ProcessingContent
}
