package app.mappers

import app.domain.entities.GenerationTemplate
import app.domain.entities.MagicItem

/** The item as the chat's generation template: its template id, animation, editable prompt (empty when it has none), inputs and hint. */
fun MagicItem.toGenerationTemplate(): GenerationTemplate =
    GenerationTemplate(itemId, animation, editablePrompt.orEmpty(), inputs, hint)
