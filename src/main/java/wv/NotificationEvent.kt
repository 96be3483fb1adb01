package wv

/**
 * A push notification that the user opened, as the app's event bus hands it to its subscriber
 * (AppStartupViewModel's NotificationEventHandler): the push's [payload].
 */
class NotificationEvent(val payload: Payload) {
    /** What the push carried: its [title], its [type] (tracked as the alert id) and the [deepLink] it opens, if any. */
    class Payload(val title: String?, val type: String?, val deepLink: String?)
}
