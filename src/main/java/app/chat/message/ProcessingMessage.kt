/*
 * Chat message action that carries processing content and, as a ChatUiModel, its own pending and
 * failure flows plus a value from Utils.createScope(). Each instance starts both flows at their
 * INITIAL values.
 */
package app.chat.message

import app.domain.entities.ChatMessage
import app.domain.entities.MessageContent
import app.ui.holder.Utils
import app.viewer.BarcodeSpec
import app.viewer.MessageTextParams
import kotlinx.coroutines.flow.MutableStateFlow

class ProcessingMessage(
    message: ChatMessage,
    override val content: MessageContent.ProcessingContent
) : ChatMessageAction(message), ChatUiModel {
    override val pending: MutableStateFlow<MessageTextParams> =
        MutableStateFlow(MessageTextParams.INITIAL)

    override val success = Utils.createScope()

    override val failure: MutableStateFlow<BarcodeSpec> =
        MutableStateFlow(BarcodeSpec.INITIAL)
}
