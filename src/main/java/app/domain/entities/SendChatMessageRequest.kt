package app.domain.entities

import app.analytics.events.AIProfile

/**
 * What the user sends in one go: text, media, a chosen AI profile, a template with its inputs and
 * a generation mode with its model and modifier options. The sender makes a message of each part
 * that is there.
 */
data class SendChatMessageRequest(
    val text: String,
    val mediaItems: List<TemplateInputItem> = emptyList(),
    val aiProfile: AIProfile? = null,
    val template: GenerationTemplate? = null,
    val templateInputs: List<TemplateInputItem> = emptyList(),
    val mode: ChatGenerationMode? = null,
    val model: ChatGenerationModel? = null,
    val modifiers: Map<String, ChatGenerationModel.Modifier.Option> = emptyMap(),
    val action: Action? = null,
)
