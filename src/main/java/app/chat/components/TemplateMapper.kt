package app.chat.components

import app.domain.entities.GenerationTemplate
import app.domain.entities.TemplatesPresetItem

/** A preset's template as the chat starts from it (its id and animation, no prompt yet), as SwitchingFunction1's kind 23 maps it. */
object TemplateMapper {
    @JvmStatic fun toTemplate(item: TemplatesPresetItem): GenerationTemplate = GenerationTemplate(item.id, item.animation, "")
}
