package app.domain.entities

import app.analytics.events.Tag

/**
 * Every variant implements Tag, so any of them can be used as OutgoingMessage.content.
 */
object OutgoingContent {

    data class AiProfileOutgoingContent(
        val personId: String,
        val profileName: String?,
        val avatarUrl: String,
    ) : Tag


    data class TextOutgoingContent(
        val text: String,
        val action: Action?,
    ) : Tag

    data class TemplateOutgoingContent(
        val template: GenerationTemplate,
        val inputs: List<TemplateInputItem>,
        val action: Action? = null,
    ) : Tag

    data class MediaOutgoingContent(
        val urls: List<String>,
        val previewUrls: List<String>,
    ) : Tag

    data class GenerationModeOutgoingContent(
        val mode: String,
        val modifiers: Map<String, String>,
    ) : Tag

}
