/*
 * Chat message update for one chosen generation template and its attachment sources; the templates
 * content argument is not kept.
 */
package app.chat.message

import app.domain.entities.ChatMessage
import app.domain.entities.GenerationTemplate
import app.domain.entities.MessageContent

class TemplateMessage(
    message: ChatMessage,
    content: MessageContent.TemplatesContent,
    val template: GenerationTemplate,
    val attachments: List<ChatUiSource>
) : ChatMessageUpdate(message)
