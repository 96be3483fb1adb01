/*
 * Runs one press-and-release cycle inside a pointer scope as a three-state suspend block. State 0
 * starts a settle job and waits for the first press. State 1 consumes the press, may start a press
 * task and waits for the release. State 2 starts an end task and reports where the release
 * happened. savedState and pendingJob carry values across each suspension, and label records which
 * wait is pending.
 */
package app.util2

import basics.ResultChecks
import concurrency.JobHandle
import concurrency.LaunchedCoroutine
import concurrency.Launchers
import concurrency.Scope
import concurrency.StartMode
import continuation.ResumeHandle
import coroutines.RestrictedSuspendBlock
import coroutines.SuspendBlock
import coroutinestate.SuspendMarker
import functions.TriFunction
import geometry.PackedOffset
import pointer.PointerChange
import pointer.PointerPass
import pointer.PointerScope
import presstasks.PressStartedTask

class FlingSettleLambda(
    @JvmField val launchScope: Scope,
    flingSpec: TriFunction,
    @JvmField val onSettled: Function1<Any?, Any?>,
    @JvmField val settler: ScrollSettler,
    completion: ResumeHandle?,
) : RestrictedSuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * flingSpec must be a SuspendBlock as well as a TriFunction, otherwise construction throws
     * ClassCastException. create casts it back to TriFunction.
     */
    @JvmField
    val flingSpec: SuspendBlock = flingSpec as SuspendBlock

    // Holds the pointer scope until the press arrives, then the press job until the release
    @JvmField
    var savedState: Any? = null

    @JvmField
    var pendingJob: LaunchedCoroutine? = null

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: ResumeHandle): ResumeHandle {
        val lambda = FlingSettleLambda(launchScope, flingSpec as TriFunction, onSettled, settler, completion)
        // The value passed to create is the pointer scope; it is stored here because state 0 reads
        // it from savedState.
        lambda.savedState = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a PointerScope and p2 a ResumeHandle. Each invoke builds a fresh instance, so
        // label starts at 0.
        return (create(p1 as PointerScope, p2 as ResumeHandle) as FlingSettleLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label
        val scope = launchScope
        val settler = this.settler
        var outcome = result
        val job: JobHandle?

        if (state != 0 && state != 1) {
            if (state != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            job = savedState as JobHandle?
            ResultChecks.checkResult(outcome)
        } else {
            val pressJob: LaunchedCoroutine?
            val pointerScope: PointerScope
            // State 1 resumes after the press wait. pendingJob and savedState were set before
            // suspending, so the job and scope are restored from them.
            if (state != 0) {
                pressJob = pendingJob
                pointerScope = savedState as PointerScope
                ResultChecks.checkResult(outcome)
            } else {
                ResultChecks.checkResult(outcome)
                pointerScope = savedState as PointerScope
                // StartMode.UNDISPATCHED runs SettleAnimationLambda with value 0, so
                // settler.settle starts in the current call before the press wait begins.
                pressJob = Launchers.launch(scope, null, StartMode.UNDISPATCHED, SettleAnimationLambda(settler, null, 0), 1)
                savedState = pointerScope
                pendingJob = pressJob
                label = 1
                // Fields and label are set before the call, because a suspended call resumes
                // through invokeSuspend with label 1.
                val press = GestureHelpers.awaitFirstPress(pointerScope, this, 3)
                if (press === suspended) {
                    return suspended
                }
                outcome = press
            }
            val change = outcome as PointerChange
            change.consume()
            val defaultHandler: Any? = GestureHelpers.DEFAULT_HANDLER
            val handler: Any = flingSpec
            // The press task is skipped when flingSpec is GestureHelpers.DEFAULT_HANDLER.
            // Otherwise it is launched after pressJob with the handler, settler and consumed
            // press.
            if (handler !== defaultHandler) {
                GestureHelpers.launchAfter(scope, pressJob, PressStartedTask(handler as TriFunction, settler, change, null))
            }
            // pendingJob is cleared here because state 2 reads the job from savedState.
            savedState = pressJob
            pendingJob = null
            label = 2
            outcome = GestureHelpers.awaitRelease(pointerScope, PointerPass.Main, this)
            if (outcome === suspended) {
                return suspended
            }
            job = pressJob
        }

        val release = outcome as PointerChange?
        if (release == null) {
            GestureHelpers.launchAfter(scope, job, GestureEndLambda(settler, null, 0))
        } else {
            release.consume()
            GestureHelpers.launchAfter(scope, job, GestureEndLambda(settler, null, 1))
            val position = PackedOffset(release.position.packedValue)
            onSettled.invoke(position)
        }
        return Unit
    }
}
