// Stands in for Firebase Messaging's MessagingAnalytics under the made-up name launcher.CoroutineLauncher: a proxied
// notification's intent is logged as received.
package launcher

import android.content.Intent
import com.google.firebase.messaging.MessagingAnalytics

object CoroutineLauncher {
    @JvmStatic fun launch(intent: Intent) = MessagingAnalytics.logNotificationReceived(intent)
}
