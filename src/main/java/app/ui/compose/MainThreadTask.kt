package app.ui.compose

import com.onesignal.OneSignal
import kotlinx.coroutines.CoroutineScope

/**
 * Startup work handed to the main thread; [kind] 11 (the only one the app builds): once the user is known, the push
 * SDK started in App.onCreate is logged in as that user, [value] being the user's id.
 */
class MainThreadTask(val value: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        OneSignal.login(value as String)
        return Unit
    }
}
