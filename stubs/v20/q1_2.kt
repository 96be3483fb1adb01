// Stand-in: kotlinx.coroutines.flow.FlowKt (c = MutableStateFlow, r = first, q = first(predicate), i = collectLatest,
// x = stateIn, n = emitAll, m = distinctUntilChanged, u = flowOn, l = receiveAsFlow, p = the collector's ensureActive,
// y = the latest value's transform: transformLatest for a block on the collector, mapLatest for a block on the value),
// under the name the decompiled code uses. The forms with a Continuation last are the suspend calls as the
// decompiled state machines make them.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package v20

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

object q1_2 {
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> x(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    @JvmStatic
    suspend fun r(flow: Flow<*>): Any? = flow.first()

    @JvmStatic
    fun r(flow: Any?, continuation: Continuation<*>): Any? = call(continuation) { r(flow as Flow<*>) }

    @JvmStatic
    suspend fun q(flow: Flow<*>, predicate: Any?): Any? = flow.first(predicate as suspend (Any?) -> Boolean)

    @JvmStatic
    fun q(flow: Any?, predicate: Any?, continuation: Continuation<*>): Any? =
        call(continuation) { q(flow as Flow<*>, predicate) }

    @JvmStatic
    suspend fun i(flow: Flow<*>, action: Any?) = flow.collectLatest(action as suspend (Any?) -> Unit)

    @JvmStatic
    fun i(flow: Any?, action: Any?, continuation: Continuation<*>): Any? =
        call(continuation) { i(flow as Flow<*>, action) }

    @JvmStatic
    suspend fun n(collector: FlowCollector<*>, flow: Flow<*>) = (collector as FlowCollector<Any?>).emitAll(flow)

    @JvmStatic
    fun <T> m(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun <T> u(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    @JvmStatic
    fun <T> l(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    /** emitAll's check before it collects: only kotlinx's own closed collectors fail it, and none comes here. */
    @JvmStatic
    fun p(collector: FlowCollector<*>) = Unit

    @JvmStatic
    fun y(flow: Flow<*>, transform: Any?): Flow<Any?> = when (transform) {
        is Function3<*, *, *, *> -> (flow as Flow<Any?>).transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)
        else -> (flow as Flow<Any?>).mapLatest(transform as suspend (Any?) -> Any?)
    }

    private fun call(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
