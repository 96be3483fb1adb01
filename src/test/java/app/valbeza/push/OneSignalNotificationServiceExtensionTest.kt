package app.valbeza.push

import android.app.Application
import app.data.impl.AnalyticsRepositoryImpl
import app.domain.repositories.AnalyticsRepository
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.DestinationPlugin
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationReceivedEvent
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A push message handed to the extension reaches analytics with its id, which wins over a data key of that name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneSignalNotificationServiceExtensionTest {
    @After
    fun stopKoinAfter() = stopKoin()

    @Test
    fun receivedPushIsReportedWithItsIdAndData() {
        val sink = AnalyticsRepositoryImpl(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Default))
        startKoin { modules(module { single<AnalyticsRepository> { sink } }) }
        val delivered = LinkedBlockingQueue<BaseEvent>()
        sink.amplitude.add(object : DestinationPlugin() {
            override fun track(payload: BaseEvent): BaseEvent = payload.also { delivered.add(it) }
        })

        OneSignalNotificationServiceExtension().onNotificationReceived(object : INotificationReceivedEvent {
            override val notification = object : INotification {
                override val notificationId = "n-42"
                override val additionalData = JSONObject(mapOf("screen" to "chat", "notification_id" to "stale"))
            }
        })

        val event = generateSequence { delivered.poll(20, TimeUnit.SECONDS)!! }.first { !it.eventType.startsWith("session_") }
        assertEquals("push_notification_received", event.eventType)
        assertEquals("chat", event.eventProperties!!["screen"])
        assertEquals("n-42", event.eventProperties!!["notification_id"])
    }
}
