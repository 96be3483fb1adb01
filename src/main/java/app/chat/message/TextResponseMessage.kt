/*
 * Chat message update that keeps a message with its text content.
 */
package app.chat.message

import app.domain.entities.ChatMessage
import app.domain.entities.MessageContent

class TextResponseMessage(
    message: ChatMessage,
    val content: MessageContent.TextContent
) : ChatMessageUpdate(message)
