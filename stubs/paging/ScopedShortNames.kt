// Stand-ins: paging's page-fetch snapshot under the made-up name paging.BuildOutgoingMessagesContinuation (its page
// events, [updates]), and a producer channel's completion calls under their short names (g: closed normally, h:
// closed by a failure), as paging.ScopedSuspendLambda's kinds 0 and 1 call them.
package paging

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class BuildOutgoingMessagesContinuation(val updates: Flow<Any?>)

fun Channel<*>.g(value: Any?) {
    close()
}

fun Channel<*>.h(handled: Boolean, cause: Throwable) {
    close(cause)
}

/**
 * The store behind a list's pages as kind 10 hands it a step: its executor runs the step on a coroutine of its own,
 * after the items' own work ([priority] 0 first).
 */
val app.paging.CommunityController.store: PageStore get() = PageStore

object PageStore {
    val executor: PageStore get() = this

    fun execute(priority: Int, step: suspend () -> Any?) {
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch { step() }
    }
}
