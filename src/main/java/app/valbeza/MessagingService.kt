/*
 * Receives Firebase push callbacks and hands each new registration token to AppsFlyer as its
 * uninstall-tracking token.
 */
package app.valbeza

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data ?: return

        if (data.containsKey("af-uinstall-tracking")) {
            // Uninstall-tracking pushes are not handled further
        }
    }

    override fun onNewToken(token: String) {
        // Firebase calls this each time it issues a new token, so AppsFlyer gets every
        // replacement.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
}
