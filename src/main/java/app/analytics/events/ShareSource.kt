package app.analytics.events

/**
 * Where a share started; value is sent as source.
 */
enum class ShareSource(val value: String) {
    Chat("chat");
}
