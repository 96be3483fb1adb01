// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda (internal in Kotlin), under the name the decompiled code uses.
package w10

import kotlin.jvm.internal.FunctionBase

/** A suspend lambda's frame: create copies it for one call, invoke runs it. */
abstract class j_2(override val arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) :
    ContinuationImpl(completion), FunctionBase<Any?> {

    open fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
