package app.valbeza.push

import app.analytics.events2.PushNotificationReceived
import app.domain.repositories.AnalyticsRepository
import app.push.tracking.sendAnalyticsWithTimeout
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The push SDK's notification service extension: each push message received is reported to analytics, with the
 * message's id and its custom data, waiting at most a second for the report.
 */
class OneSignalNotificationServiceExtension : INotificationServiceExtension, KoinComponent {
    val analyticsBus: AnalyticsRepository by inject()

    override fun onNotificationReceived(event: INotificationReceivedEvent) {
        val notification = event.notification
        val data = notification.additionalData
        val additionalData = data?.keys()?.asSequence()?.associateWith { data.opt(it) } ?: emptyMap()
        runBlocking {
            sendAnalyticsWithTimeout(PushNotificationReceived(notification.notificationId, additionalData))
        }
    }
}
