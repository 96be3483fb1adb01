/*
 * Builds the "ai_chat_did_send_message" analytics event, assembling its parameter map once, at
 * construction, from the fields. Entries are put in order, so a later put replaces an earlier one
 * with the same key.
 */
package app.analytics.events

import app.domain.entities.Action
import app.domain.entities.GenerationTemplate
import app.domain.entities.SentStatus

data class AiChatSendMessage(
    val messageId: String?,
    val text: String?,
    val mode: String?,
    val isFirstMessage: Boolean,
    val modifiers: Map<String,String>?,
    val status: SentStatus,
    val personId: String?,
    val template: GenerationTemplate?,
    val action: Action? = null,
    val mediaUrls: List<String>? = null,
    val withMedia: Boolean?
) : AnalyticsEvent(
    "ai_chat_did_send_message",
    buildMap<String, String> {
        /**
         * A null messageId is sent as the string "null", not left out.
         */
        putAll(
            mapOf(
                "message_id" to messageId.toString(),
                "status" to status.apiValue,
                "is_first_message" to isFirstMessage.toString()
            )
        )

        personId?.let { put("person_id", it) }

        if (template != null) {
            put("template_id", template.id)
            put("template_prompt", template.editablePrompt)
        }

        /**
         * When an action is present, its targetMessageId replaces the message_id set above, and a
         * null groupId is sent as an empty string.
         */
        action?.let { safeAction ->
            put("message_id", safeAction.targetMessageId)
            put("button_id", safeAction.buttonId)
            put("group_id", safeAction.groupId ?: "")
        }

        text?.let { put("text", it) }
        /**
         * URLs get numbered keys such as media_url_0 and media_url_1, following list order.
         */
        mediaUrls?.forEachIndexed { index, url ->
            put("media_url_$index", url)
        }
        /**
         * withMedia must be non-null even though its type allows null, or constructing the event
         * throws NullPointerException.
         */
        put("with_media", withMedia!!.toString())
        mode?.let { put("mode", it) }

        /**
         * Modifiers go in last, so any key they share with the entries above overrides them.
         */
        modifiers?.let { putAll(it) }
    }
) {
    override fun toString(): String {
        return "AiChatSendMessage(messageId=$messageId, text=$text, mode=$mode, isFirstMessage=$isFirstMessage, modifiers=$modifiers, status=$status, personId=$personId, template=$template, action=$action, mediaUrls=$mediaUrls, withMedia=$withMedia)"
    }
}
