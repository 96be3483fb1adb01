/*
 * Chat message action that offers a mutable list of generation templates for a message.
 */
package app.chat.message

import app.domain.entities.ChatMessage
import app.domain.entities.GenerationTemplate
import app.domain.entities.MessageContent

class TemplatesMessage(
    message: ChatMessage,
    content: MessageContent.TemplatesContent,
    val templates: ArrayList<GenerationTemplate>
) : ChatMessageAction(message)
