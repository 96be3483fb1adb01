/*
 * Chat-limit analytics event; toString is called on the nullable messageId and resetAt, so a null
 * value is sent as the text "null".
 */
package app.analytics.events

data class LimitReached(
    val messageId: String?,
    val resetAt: Long?,
    val balance: Int,
) : AnalyticsEvent(
    name = "chat_limit_reached",
    params = mapOf(
        "message_id" to messageId.toString(),
        "reset_at" to resetAt.toString(),
        "balance" to balance.toString(),
    ),
)
