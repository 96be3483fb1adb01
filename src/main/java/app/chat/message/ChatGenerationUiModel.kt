package app.chat.message

import app.domain.entities.ChatGenerationMode
import app.domain.entities.ChatGenerationModel

/**
 * Mode and model may be null; options map string keys to values.
 */
data class ChatGenerationUiModel(
    val selectedGenerationMode: ChatGenerationMode?,
    val selectedGenerationModel: ChatGenerationModel?,
    val selectedModifiersOptions: Map<String, String>
)
