package app.analytics.events

/**
 * Where media was saved from; value is sent as flow.
 */
enum class EditFlow(val value: String) {
    VIEWER("viewer"),
    CHAT("chat");
}
