// Stand-in: kotlinx.coroutines' CancellableContinuationImpl (internal) as a written-out state machine builds it:
// s20.l(resumeMode, intercepted) makes one; s = initCancellability, r = getResult (the suspension marker until it is
// resumed), w = invokeOnCancellation, resumeWith(Unit) = a resume with Unit. The rest is the real one's.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package s20

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl

class CancellableStep<T> private constructor(private val impl: CancellableContinuationImpl<T>) :
    CancellableContinuation<T> by impl {

    constructor(delegate: Continuation<T>, resumeMode: Int) : this(CancellableContinuationImpl(delegate, resumeMode))

    fun s() = impl.initCancellability()

    fun r(): Any? = impl.getResult()

    fun w(handler: (Throwable?) -> Unit) = impl.invokeOnCancellation(handler)

    fun resumeWith(value: Unit) = impl.resumeWith(Result.success(value as T))
}

fun <T> l(resumeMode: Int, delegate: Continuation<T>): CancellableStep<T> = CancellableStep(delegate, resumeMode)
