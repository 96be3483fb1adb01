/*
 * Chat message update that keeps a message together with its AI profile content.
 */
package app.chat.message

import app.domain.entities.ChatMessage
import app.domain.entities.MessageContent

class AiProfileMessage(
    message: ChatMessage,
    val content: MessageContent.AIProfileContent
) : ChatMessageUpdate(message)
