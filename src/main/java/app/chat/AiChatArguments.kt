/*
 * Holds the optional inputs for opening the AI chat screen; every field except template has a
 * default, and autoSend starts false.
 */
package app.chat

import app.domain.entities.GenerationTemplate
import app.analytics.events.AIProfile

data class AiChatArguments(
    val prompt: String? = null,
    val apiId: String? = null,
    val model: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val initialText: String? = null,
    val aiProfile: AIProfile? = null,
    val template: GenerationTemplate?,
    val autoSend: Boolean = false
)
