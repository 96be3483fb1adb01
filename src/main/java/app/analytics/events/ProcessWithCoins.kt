/*
 * Defines the analytics event for processing that is paid with coins, recording message and
 * balance.
 */
package app.analytics.events

data class ProcessWithCoins(val messageId: String?, val balance: Int) : AnalyticsEvent("process_with_coins", coinsParams(messageId, balance))

/**
 * The balance is sent as text, and a null message id as "null".
 */
private fun coinsParams(messageId: String?, balance: Int) = mapOf(
    "message_id" to messageId.toString(),
    "balance" to balance.toString(),
)
