/*
 * Carries a templates preset and its action button for a processing message, with the index of the
 * selected one.
 */
package app.chat.message

import app.domain.entities.ActionButton
import app.domain.entities.TemplatesPreset

data class TemplatesPresetSheetEvent(
    val templatesPreset: TemplatesPreset,
    val actionButton: ActionButton,
    val chatMessage: ProcessingMessage,
    val selectedIndex: Int
)
