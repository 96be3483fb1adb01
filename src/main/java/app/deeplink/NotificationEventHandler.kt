/*
 * Handles an opened push notification. It records a PushNotificationOpened analytics event built
 * from the payload, signals effectFlow, and then forwards any deep link in the payload to the view
 * model, tagged as coming from a notification.
 */
package app.deeplink

import android.net.Uri
import app.data.impl.AnalyticsRepositoryImpl
import com.google.android.gms.internal.mlkit_vision_face_bundled.pd_2
import app.analytics.events2.PushNotificationOpened
import wv.NotificationEvent

class NotificationEventHandler(
    private val owner: AppStartupViewModel
) {
    public fun handleEvent(event: NotificationEvent) {
        val payload = event.payload
        (this.owner.analyticsBus as AnalyticsRepositoryImpl).track(
            PushNotificationOpened(
                notificationId = pd_2.a(payload.type),
                additionalData = mapOf("screen_owner" to (payload.title ?: ""))
            )
        )
        val uri = payload.deepLink?.let {
            Uri.parse(it)
        }
        // effectFlow is signalled whether or not the payload carries a deep link.
        this.owner.effectFlow.tryEmit(Unit)
        if (uri != null) {
            this.owner.handleDeepLink(uri, "notification")
        }
    }
}
