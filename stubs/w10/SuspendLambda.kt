// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda (internal in Kotlin), under the name the decompiled code uses.
package w10

import kotlin.coroutines.Continuation

/** A suspend lambda's frame: create copies it for one call, invoke runs it. */
abstract class SuspendLambda(val arity: Int, completion: Continuation<*>?) : ContinuationImpl(completion) {

    constructor(arity: Int) : this(arity, null)

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(completion: Continuation<*>?): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")
}
