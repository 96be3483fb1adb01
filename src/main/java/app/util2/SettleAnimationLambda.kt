/*
 * Starts settler.settle inside a coroutine and finishes with Unit once it completes. It is a
 * two-state suspend block: label 0 makes the call and label 1 resumes after it suspended.
 */
package app.util2

import basics.ResultChecks
import concurrency.Scope
import continuation.ResumeHandle
import coroutines.SuspendBlock
import coroutinestate.SuspendMarker

class SettleAnimationLambda(
    @JvmField val settler: ScrollSettler,
    completion: ResumeHandle?,
    @JvmField val value: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(scope: Any?, completion: ResumeHandle): ResumeHandle {
        // Any value other than 0 becomes 1 in the new instance, so copies only ever carry 0 or 1.
        return when (value) {
            0 -> SettleAnimationLambda(settler, completion, 0)
            else -> SettleAnimationLambda(settler, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as Scope
        val continuation = completion as ResumeHandle
        // Both values run the same steps; value only decides which value the fresh instance
        // carries.
        return when (value) {
            0 -> (create(coroutineScope, continuation) as SettleAnimationLambda).invokeSuspend(Unit)
            else -> (create(coroutineScope, continuation) as SettleAnimationLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (value) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                // Labels above 1 mean the block was resumed without being started, so it throws.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    // label is set before the call, because a suspended settle resumes through
                    // invokeSuspend, which must then take the label 1 path.
                    this.label = 1
                    // COROUTINE_SUSPENDED is passed up unchanged. Any other return means settle
                    // finished at once, so the block returns Unit without suspending.
                    if (settler.settle(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    // Same ordering as the value 0 path: label 1 must be set before settle can
                    // resume this block.
                    this.label = 1
                    if (settler.settle(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
