/*
 * A two-step suspend state machine bound to a PaywallFragment. Kind 0 pairs the view model's
 * events with PaywallFlowCollector variant 0, and every other kind pairs effects with variant 1.
 * label starts at 0, and this first entry hands the flow and collector to q1_2.i. label is set to
 * 1 before that call, so a resume after suspension re-enters at step 1, rethrows any failure and
 * returns Unit. create copies fragment and kind into a fresh instance, so each invoke runs its own
 * state machine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cyledex

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import s20.e0_2

import v20.l1_2
import v20.q1_2

class StateObserverLambda(
    private val fragment: PaywallFragment,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion), Function2<e0_2, Continuation<Unit>, Any?> {

    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> StateObserverLambda(fragment, completion as Continuation<Any?>, 0)
            else -> StateObserverLambda(fragment, completion as Continuation<Any?>, 1)
        }

    override fun invoke(scope: e0_2, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as StateObserverLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow: l1_2 = fragment.viewModel().events
                        val action = PaywallFlowCollector(fragment, null, 0)
                        // Set before the call so that, if q1_2.i suspends, the resume lands in the
                        // step that finishes the machine and not the one that starts it again.
                        label = 1
                        if (q1_2.i(flow, action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // On resume, any failure from q1_2.i is rethrown here.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }
        }

        when (label) {
            0 -> {
                result.getOrThrow()

                // The same sequence as kind 0, using effects and collector variant 1 instead of
                // events.
                val flow: l1_2 = fragment.viewModel().effects
                val action = PaywallFlowCollector(fragment, null, 1)

                label = 1

                if (q1_2.i(flow, action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
