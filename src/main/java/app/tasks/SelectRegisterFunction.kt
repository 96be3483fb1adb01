/*
 * Adapts TimeoutClause's register into a three-argument function that a select calls. A
 * non-positive timeout finishes the select at once with Unit. A positive one schedules a case-0
 * DispatchRunnable through the context's delay and stores the returned handle on the select. Only
 * the shared INSTANCE is created here.
 */
package app.tasks

import coroutines.DelayLookup
import functions.TriFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [TimeoutClause]'s `register`, which selects the clause
 * right away for a non-positive timeout and otherwise schedules it on the context's delay.
 */
class SelectRegisterFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), TriFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val clause = p1 as TimeoutClause
        val select = p2 as SelectInstance<*>
        val timeMillis = clause.timeMillis
        // For example, 0 ms sets the result immediately, while 1 ms or more goes through
        // invokeOnTimeout.
        if (timeMillis <= 0L) {
            (select as SelectImplementation<*>).internalResult = Unit
        } else {
            val action = DispatchRunnable(0, select, clause)
            val implementation = select as SelectImplementation<*>
            val context = implementation.context
            implementation.disposableHandle =
                DelayLookup.delayOf(context).invokeOnTimeout(timeMillis, action, context)
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = SelectRegisterFunction(
            3, TimeoutClause::class.java, "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
