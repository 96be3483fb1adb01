/*
 * Wraps a chat message as an update, together with a mutable list of its attachment sources.
 */
package app.chat.message

import app.domain.entities.ChatMessage
import app.domain.entities.MessageContent

class MediaMessage(
    message: ChatMessage,
    content: MessageContent.MediaContent,
    val attachments: ArrayList<ChatUiSource>
) : ChatMessageUpdate(message)
