package m2

import kotlinx.coroutines.CoroutineScope

/** The work that SuspendBlock's kind 3 runs in a scope of its own (through app.ui.compose.StateHandler's kind 18). */
class BackgroundTask(private val work: suspend CoroutineScope.() -> Unit) {
    suspend fun run(scope: CoroutineScope) = scope.work()
}
