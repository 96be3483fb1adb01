package chatviewer

import app.analytics.events.MessageAction2
import app.chat.message.ProcessingMessage
import app.domain.entities.ActionButton

/**
 * A group button's sheet on the chat's share viewer: the group's label, its buttons, and the message (with the
 * result shown, [index]) they act on.
 */
class ActionChoice(val title: String, val buttons: List<ActionButton>, val message: ProcessingMessage, val index: Int) {
    /** The buttons as the action sheet lists them: each one's prompt, or its label. */
    val options: List<MessageAction2> = buttons.map { MessageAction2(it.prompt ?: it.label, true) }

    /** The button behind a picked option; null for an option that isn't this sheet's. */
    fun buttonFor(option: Any?): ActionButton? = buttons.getOrNull(options.indexOfFirst { it === option })
}
