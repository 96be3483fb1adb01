/*
 * A closed set of payload variants a message can carry outward: an AI profile, plain text, a
 * filled template, media URLs, or a generation mode with modifiers. Each variant is also a Tag.
 */
package app.domain.entities

import app.analytics.events.Tag

/**
 * Because the interface is sealed, a when over OutgoingContent can cover all five variants without
 * an else branch.
 */
sealed interface OutgoingContent : Tag {

    data class AiProfileOutgoingContent(
        val personId: String,
        val profileName: String?,
        val avatarUrl: String,
    ) : OutgoingContent


    data class TextOutgoingContent(
        val text: String,
        val action: Action?,
    ) : OutgoingContent

    data class TemplateOutgoingContent(
        val template: GenerationTemplate,
        val inputs: List<TemplateInputItem>,
        val action: Action? = null,
    ) : OutgoingContent

    data class MediaOutgoingContent(
        val urls: List<String>,
        val previewUrls: List<String>,
    ) : OutgoingContent

    data class GenerationModeOutgoingContent(
        val mode: String,
        val modifiers: Map<String, String>,
    ) : OutgoingContent

}
