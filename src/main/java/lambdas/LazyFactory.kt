package lambdas

import com.onesignal.OneSignal
import permissions.Settings2

/**
 * The lazy initializers MainActivity hands to lazy(); kind 26 (the only one its callers use) gives
 * the notification-permission handler: the push SDK's own request, which sends the user to the
 * system settings when the request was the user's own tap.
 */
class LazyFactory<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = object : Settings2 {
        override suspend fun requestNotificationPermission(userInitiated: Boolean) {
            OneSignal.Notifications.requestPermission(userInitiated)
        }
    } as T
}
