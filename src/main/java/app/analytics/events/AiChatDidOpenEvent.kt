/*
 * Builds the ai_chat_did_open event, sending the new-user flag as a "true" or "false" string under
 * is_new_user_in_chat, next to the user flow value.
 */
package app.analytics.events

data class AiChatDidOpenEvent(
    private val userFlow: UserFlow,
    private val isNewUserChat: Boolean,
) : AnalyticsEvent(
    "ai_chat_did_open",
    mapOf(
        "is_new_user_in_chat" to isNewUserChat.toString(),
        "user_flow" to userFlow.value
    )
) {
    /**
     * Prints only the two constructor values, not the parameter map.
     */
    override fun toString(): String {
        return "AiChatDidOpen(userFlow=$userFlow, isNewUserChat=$isNewUserChat)"
    }
}
