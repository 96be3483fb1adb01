/*
 * Analytics event reporting a tapped chat action button with its id, action, kind and group.
 */
package app.analytics.events

import app.domain.entities.ActionButton
import q10.s0_2

/**
 * A missing action or group id is sent as an empty string, so every key is always present.
 */
data class ChatActionTapped(val actionButton: ActionButton) : AnalyticsEvent(
    "chat_action_tapped",
    s0_2.g(
        Pair("id", actionButton.id),
        Pair("action", actionButton.action?.apiValue ?: ""),
        Pair("kind", actionButton.kind.toString()),
        Pair("group_id", actionButton.groupId ?: ""),
    ),
)
