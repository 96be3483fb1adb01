// Stand-in for the OneSignal push SDK's notification service extension types (com.onesignal.notifications): the
// app's extension is handed each push message as an event; here a test's own call hands it one.
package com.onesignal.notifications

import org.json.JSONObject

interface INotification {
    val notificationId: String
    /** The message's custom data, or null when it carries none. */
    val additionalData: JSONObject?
}

interface INotificationReceivedEvent {
    val notification: INotification
}

interface INotificationServiceExtension {
    fun onNotificationReceived(event: INotificationReceivedEvent)
}
