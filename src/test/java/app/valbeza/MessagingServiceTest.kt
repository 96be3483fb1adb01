package app.valbeza

import android.app.Application
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Push delivery: the app's Firebase messaging service takes messages and hands a new token on for uninstall tracking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagingServiceTest {
    @Test
    fun aNewPushTokenReachesUninstallTrackingAndMessagesAreTaken() {
        val service = Robolectric.setupService(MessagingService::class.java)
        service.onNewToken("push-token-1")
        assertEquals("push-token-1", AppsFlyerLib.getInstance().uninstallToken)

        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("af-uinstall-tracking", "true") }))
    }
}
