/*
 * Turns a received push notification into the push_notification_received analytics event.
 */
package app.analytics.events2

/**
 * With map plus, notification_id overrides any same key in additionalData.
 */
internal data class PushNotificationReceived(
    val notificationId: String,
    val additionalData: Map<String, Any?>
) : AnalyticsEvent(
    1,
    name = "push_notification_received",
    params = additionalData + mapOf("notification_id" to notificationId),
) {
    override fun toString(): String =
        "Received(notificationId=$notificationId, additionalData=$additionalData)"
}
