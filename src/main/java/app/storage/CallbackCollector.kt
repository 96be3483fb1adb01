package app.storage

import kotlin.coroutines.Continuation

/** Hands each value a flow emits to [callback] (SuspendTaskLambda case 13: the visible items a screen reports). */
class CallbackCollector(private val arity: Int, private val callback: Function1<Any?, Unit>, completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = callback(value)
}
