/*
 * Chat message action that keeps a message with its text content.
 */
package app.chat.message

import app.domain.entities.ChatMessage
import app.domain.entities.MessageContent

class TextMessage(
    message: ChatMessage,
    val content: MessageContent.TextContent
) : ChatMessageAction(message)
