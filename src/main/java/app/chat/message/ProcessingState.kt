/*
 * Holds the same processing content and flows as ProcessingMessage, but without a ChatMessage.
 * Each instance starts pending and failure at INITIAL and gets its own createScope() value.
 */
package app.chat.message

import app.domain.entities.MessageContent
import app.ui.holder.Utils
import app.viewer.BarcodeSpec
import app.viewer.MessageTextParams
import kotlinx.coroutines.flow.MutableStateFlow

class ProcessingState(
    override val content: MessageContent.ProcessingContent
) : ChatUiModel {
    override val pending: MutableStateFlow<MessageTextParams> =
        MutableStateFlow(MessageTextParams.INITIAL)

    override val success = Utils.createScope()

    override val failure: MutableStateFlow<BarcodeSpec> =
        MutableStateFlow(BarcodeSpec.INITIAL)
}
