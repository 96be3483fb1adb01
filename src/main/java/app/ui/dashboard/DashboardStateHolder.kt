package app.ui.dashboard

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * Implementations supply a one-off load and a separate observe call.
 */
interface DashboardStateHolder {
    suspend fun dispatch()

    val state: Flow<Int>

    /** [dispatch] as the callers' state machines start it, with their own continuation. */
    fun dispatchNext(continuation: Continuation<Unit>): Any? = this::dispatch.startCoroutineUninterceptedOrReturn(continuation)
}
