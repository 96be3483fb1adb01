/*
 * Chat message action that keeps a message together with its suggestions content.
 */
package app.chat.message

import app.domain.entities.ChatMessage
import app.domain.entities.MessageContent

class SuggestionsMessage(
    message: ChatMessage,
    val content: MessageContent.SuggestionsContent
) : ChatMessageAction(message)
