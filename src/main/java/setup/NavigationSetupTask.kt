package setup

import app.chat.share.SuspendTaskLambda
import app.deeplink.GraphInitializer
import app.valbeza.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MainActivity's navigation setup (kind 2): SuspendTaskLambda's case 2, which holds it (waits for the start's launch
 * state, builds the graph once through [initializer], then sets up the bottom menu and its collectors).
 */
class NavigationSetupTask(
    private val activity: MainActivity,
    private val initializer: GraphInitializer,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SuspendTaskLambda(kind, null, activity, initializer).invoke(scope)
    }
}
