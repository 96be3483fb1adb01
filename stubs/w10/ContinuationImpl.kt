// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl (internal in Kotlin), under the name the decompiled code uses.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w10

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A state-machine frame: invokeSuspend runs its next step, and a finished step's result goes on
 * to the completion. A resume from outside passes through the context's dispatcher first.
 */
abstract class ContinuationImpl(@JvmField val completion: Continuation<*>?) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val context = context
        val interceptor = context[ContinuationInterceptor]
        if (interceptor == null) {
            run(result)
            return
        }
        val step = object : Continuation<Any?> {
            override val context = context
            override fun resumeWith(result: Result<Any?>) = run(result)
        }
        interceptor.interceptContinuation(step).resumeWith(result)
    }

    private fun run(result: Result<Any?>) {
        var current = this
        var param: Any? = raw(result)
        while (true) {
            val next = current.completion as Continuation<Any?>
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            if (next is ContinuationImpl) {
                current = next
                param = raw(outcome)
            } else {
                next.resumeWith(outcome)
                return
            }
        }
    }

    /** A Result as a state machine reads it: the value, or Kotlin's failure object that throwOnFailure throws. */
    private fun raw(result: Result<Any?>): Any? = result.fold({ it }, { kotlin.createFailure(it) })
}
