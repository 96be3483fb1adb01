/*
 * Analytics event reporting a tapped AI chat action by its id and title.
 */
package app.analytics.events

import app.domain.entities.ChatAction
import q10.s0_2

data class AiChatActionTapped(val action: ChatAction) : AnalyticsEvent(
    "ai_chat_did_action_tapped",
    s0_2.g(Pair("action_id", action.id), Pair("action_title", action.title)),
)
