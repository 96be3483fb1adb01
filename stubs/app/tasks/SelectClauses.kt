// Stand-in: kotlinx.coroutines' select internals (SelectInstance, SelectImplementation, the onTimeout clause; internal
// in kotlinx.coroutines 1.10) under the names SelectRegisterFunction and DispatchRunnable use: a select takes the
// first clause that tries it, and its result is then kept.
package app.tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

interface SelectInstance<R> {
    val context: CoroutineContext
}

class TimeoutClause(val timeMillis: Long)

open class SelectImplementation<R>(override val context: CoroutineContext) : SelectInstance<R> {
    @Volatile var internalResult: Any? = null
    var disposableHandle: DisposableHandle? = null

    @Synchronized fun trySelect(clause: Any, result: Any?): Boolean {
        if (internalResult != null) return false
        internalResult = result
        disposableHandle?.dispose()
        return true
    }
}
