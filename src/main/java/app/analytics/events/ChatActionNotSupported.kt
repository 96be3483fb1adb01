/*
 * Reports a chat action button that the app cannot handle, logging the button's id and its kind as
 * text.
 */
package app.analytics.events

import app.domain.entities.ActionButton

class ChatActionNotSupported(val actionButton: ActionButton) :
    AnalyticsEvent("chat_action_not_supported", mapOf(
        "id" to actionButton.id,
        "kind" to actionButton.kind.toString(),
    )) {

    override fun toString(): String {
        return "ChatActionNotSupported(actionButton=$actionButton)"
    }

    /**
     * Equality and hash come entirely from ActionButton's own equals and hashCode, so two events
     * match exactly when their buttons do.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatActionNotSupported) return false
        return actionButton == other.actionButton
    }

    override fun hashCode(): Int {
        return actionButton.hashCode()
    }
}
