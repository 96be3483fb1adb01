/*
 * Reports a tap on a chat magic video result by flattening one processing message into the string
 * parameters of chat_magic_video_result_tapped. Fields read with ?: fall back to an empty string,
 * so those keys never carry null.
 */
package app.analytics.events

import app.domain.entities.MessageContent

data class ChatMagicVideoResultTappedEvent(
    private val magic: MessageContent.ProcessingContent
) : AnalyticsEvent(
    "chat_magic_video_result_tapped",
    mapOf(
        "id" to (magic.eventId ?: ""),
        "template_id" to (magic.templateId ?: ""),
        "style_title" to magic.styleTitle,
        "status" to magic.status.name,
        "prompt" to (magic.prompt ?: ""),
        "generation_api" to (magic.generationApi ?: ""),
        "action" to (magic.action ?: ""),
        "person_id" to (magic.personId ?: "")
    )
) {
    /**
     * Prints the whole processing content rather than the derived map, so the output depends on
     * that object's own toString.
     */
    override fun toString(): String {
        return "ChatMagicVideoResultTapped(magic=$magic)"
    }
}
